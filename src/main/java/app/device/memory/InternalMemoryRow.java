/*
 * Holds one InternalMemory row as an immutable value, with one field per table column in the order
 * the SELECT and INSERT statements list them. Field widths follow the QueryRegistry adapters:
 * columns read through the short adapter are short and those read through the int adapter are int.
 * blacklisted is a nullable Short and created_at is a String. The constructor, equals, hashCode
 * and toString all walk the fields in that same declared order. A column added here has to be
 * added to all four.
 */
package app.device.memory;

import app.database.Callbacks;

public final class InternalMemoryRow {
  /**
   * Table id. The dao's insert never binds it, so whatever value a row passed to insert carries
   * here does not reach the statement.
   */
  public final short id;

  /**
   * The one nullable number. equals and hashCode both handle null, and insert passes null through
   * for it.
   */
  public final Short blacklisted;

  /**
   * int, like the other counter columns except counter_reprog, which is short.
   */
  public final int counterBoots;

  public final int counterFinishedTreatments;

  public final short counterReprog;

  public final int counterWatchdog;

  /**
   * Required: it is the only argument the constructor null-checks. It is bound and compared as
   * text.
   */
  public final String createdAt;

  /**
   * The four error_ columns are all short.
   */
  public final short errorHeatingElement;

  public final short errorOverTemperature;

  public final short errorTempSwitch;

  public final short errorTemperatureSensor;

  public final int flashWriteCounter;

  /**
   * short, as are the twelve treatment_NN_max_t columns.
   */
  public final short maxTemperature;

  public final short serialNumberId;

  /**
   * First of twelve counter and max-t pairs, 00 through 11, each an int counter followed by a
   * short maximum.
   */
  public final int treatment00Counter;

  public final short treatment00MaxT;

  public final int treatment01Counter;

  public final short treatment01MaxT;

  public final int treatment02Counter;

  public final short treatment02MaxT;

  public final int treatment03Counter;

  public final short treatment03MaxT;

  public final int treatment04Counter;

  public final short treatment04MaxT;

  public final int treatment05Counter;

  public final short treatment05MaxT;

  public final int treatment06Counter;

  public final short treatment06MaxT;

  public final int treatment07Counter;

  public final short treatment07MaxT;

  public final int treatment08Counter;

  public final short treatment08MaxT;

  public final int treatment09Counter;

  public final short treatment09MaxT;

  public final int treatment10Counter;

  public final short treatment10MaxT;

  public final int treatment11Counter;

  public final short treatment11MaxT;

  public final short userInfoId;

  /**
   * The selects read rows with 1 for send-out and with 4 for update; updateSendStatus rewrites
   * this column.
   */
  public final short sendStatus;

  public final short tryToSendCount;

  /**
   * Takes every column in field order, id included. Callers must keep the positions straight,
   * since neighbours often share a type; for example, each int treatmentNNCounter is followed by a
   * short treatmentNNMaxT.
   */
  public InternalMemoryRow(short id, Short blacklisted, int counterBoots, int counterFinishedTreatments, short counterReprog, int counterWatchdog, String createdAt, short errorHeatingElement, short errorOverTemperature, short errorTempSwitch, short errorTemperatureSensor, int flashWriteCounter, short maxTemperature, short serialNumberId, int treatment00Counter, short treatment00MaxT, int treatment01Counter, short treatment01MaxT, int treatment02Counter, short treatment02MaxT, int treatment03Counter, short treatment03MaxT, int treatment04Counter, short treatment04MaxT, int treatment05Counter, short treatment05MaxT, int treatment06Counter, short treatment06MaxT, int treatment07Counter, short treatment07MaxT, int treatment08Counter, short treatment08MaxT, int treatment09Counter, short treatment09MaxT, int treatment10Counter, short treatment10MaxT, int treatment11Counter, short treatment11MaxT, short userInfoId, short sendStatus, short tryToSendCount) {
     super();
     // Only createdAt goes through the null check, under its column name, and this happens before
     // any field is assigned.
     app.database.Checks.checkParameterNotNull("created_at", createdAt);
     this.id = id;
     this.blacklisted = blacklisted;
     this.counterBoots = counterBoots;
     this.counterFinishedTreatments = counterFinishedTreatments;
     this.counterReprog = counterReprog;
     this.counterWatchdog = counterWatchdog;
     this.createdAt = createdAt;
     this.errorHeatingElement = errorHeatingElement;
     this.errorOverTemperature = errorOverTemperature;
     this.errorTempSwitch = errorTempSwitch;
     this.errorTemperatureSensor = errorTemperatureSensor;
     this.flashWriteCounter = flashWriteCounter;
     this.maxTemperature = maxTemperature;
     this.serialNumberId = serialNumberId;
     this.treatment00Counter = treatment00Counter;
     this.treatment00MaxT = treatment00MaxT;
     this.treatment01Counter = treatment01Counter;
     this.treatment01MaxT = treatment01MaxT;
     this.treatment02Counter = treatment02Counter;
     this.treatment02MaxT = treatment02MaxT;
     this.treatment03Counter = treatment03Counter;
     this.treatment03MaxT = treatment03MaxT;
     this.treatment04Counter = treatment04Counter;
     this.treatment04MaxT = treatment04MaxT;
     this.treatment05Counter = treatment05Counter;
     this.treatment05MaxT = treatment05MaxT;
     this.treatment06Counter = treatment06Counter;
     this.treatment06MaxT = treatment06MaxT;
     this.treatment07Counter = treatment07Counter;
     this.treatment07MaxT = treatment07MaxT;
     this.treatment08Counter = treatment08Counter;
     this.treatment08MaxT = treatment08MaxT;
     this.treatment09Counter = treatment09Counter;
     this.treatment09MaxT = treatment09MaxT;
     this.treatment10Counter = treatment10Counter;
     this.treatment10MaxT = treatment10MaxT;
     this.treatment11Counter = treatment11Counter;
     this.treatment11MaxT = treatment11MaxT;
     this.userInfoId = userInfoId;
     this.sendStatus = sendStatus;
     this.tryToSendCount = tryToSendCount;
  }

  /**
   * True only for another InternalMemoryRow whose fields all match, checked in declaration order;
   * the first difference returns false. The boxed blacklisted and the String createdAt go through
   * Objects.equals, so two null blacklisted values count as equal. The primitives compare by
   * value.
   */
  @Override
public boolean equals(Object o) {
     if(this == o) {
        return true;
     } else if(!(o instanceof InternalMemoryRow)) {
        return false;
     } else {
        InternalMemoryRow other = (InternalMemoryRow)o;
        if(this.id != other.id) {
           return false;
        } else if(!java.util.Objects.equals(this.blacklisted, other.blacklisted)) {
           return false;
        } else if(this.counterBoots != other.counterBoots) {
           return false;
        } else if(this.counterFinishedTreatments != other.counterFinishedTreatments) {
           return false;
        } else if(this.counterReprog != other.counterReprog) {
           return false;
        } else if(this.counterWatchdog != other.counterWatchdog) {
           return false;
        } else if(!java.util.Objects.equals(this.createdAt, other.createdAt)) {
           return false;
        } else if(this.errorHeatingElement != other.errorHeatingElement) {
           return false;
        } else if(this.errorOverTemperature != other.errorOverTemperature) {
           return false;
        } else if(this.errorTempSwitch != other.errorTempSwitch) {
           return false;
        } else if(this.errorTemperatureSensor != other.errorTemperatureSensor) {
           return false;
        } else if(this.flashWriteCounter != other.flashWriteCounter) {
           return false;
        } else if(this.maxTemperature != other.maxTemperature) {
           return false;
        } else if(this.serialNumberId != other.serialNumberId) {
           return false;
        } else if(this.treatment00Counter != other.treatment00Counter) {
           return false;
        } else if(this.treatment00MaxT != other.treatment00MaxT) {
           return false;
        } else if(this.treatment01Counter != other.treatment01Counter) {
           return false;
        } else if(this.treatment01MaxT != other.treatment01MaxT) {
           return false;
        } else if(this.treatment02Counter != other.treatment02Counter) {
           return false;
        } else if(this.treatment02MaxT != other.treatment02MaxT) {
           return false;
        } else if(this.treatment03Counter != other.treatment03Counter) {
           return false;
        } else if(this.treatment03MaxT != other.treatment03MaxT) {
           return false;
        } else if(this.treatment04Counter != other.treatment04Counter) {
           return false;
        } else if(this.treatment04MaxT != other.treatment04MaxT) {
           return false;
        } else if(this.treatment05Counter != other.treatment05Counter) {
           return false;
        } else if(this.treatment05MaxT != other.treatment05MaxT) {
           return false;
        } else if(this.treatment06Counter != other.treatment06Counter) {
           return false;
        } else if(this.treatment06MaxT != other.treatment06MaxT) {
           return false;
        } else if(this.treatment07Counter != other.treatment07Counter) {
           return false;
        } else if(this.treatment07MaxT != other.treatment07MaxT) {
           return false;
        } else if(this.treatment08Counter != other.treatment08Counter) {
           return false;
        } else if(this.treatment08MaxT != other.treatment08MaxT) {
           return false;
        } else if(this.treatment09Counter != other.treatment09Counter) {
           return false;
        } else if(this.treatment09MaxT != other.treatment09MaxT) {
           return false;
        } else if(this.treatment10Counter != other.treatment10Counter) {
           return false;
        } else if(this.treatment10MaxT != other.treatment10MaxT) {
           return false;
        } else if(this.treatment11Counter != other.treatment11Counter) {
           return false;
        } else if(this.treatment11MaxT != other.treatment11MaxT) {
           return false;
        } else if(this.userInfoId != other.userInfoId) {
           return false;
        } else if(this.sendStatus != other.sendStatus) {
           return false;
        } else {
           // Reached only when every earlier field matched, so the last field decides.
           return this.tryToSendCount == other.tryToSendCount;
        }
     }
  }

  /**
   * Folds every field that equals compares into one int with multiplier 31, in the same order, so
   * equal rows get equal hashes. The arithmetic wraps silently on int overflow, and a negative
   * short such as a maxTemperature below zero adds its signed value.
   */
  @Override
public int hashCode() {
     // Starts from id times 31, so id 2 gives 62.
     int result = this.id * 31;
     Short blacklisted = this.blacklisted;
     // Adds blacklisted's hash, or 0 when it is null, then folds the four counters and multiplies
     // once more. With id 2, blacklisted null, counterBoots 1 and the other three 0: 62*31+1 =
     // 1923, 1923*31 = 59613, 59613*31 = 1848003, 1848003*31 = 57288093, and the final *31 gives a
     // base of 1775930883.
     int base = (((((result + (blacklisted == null ? 0 : blacklisted.hashCode())) * 31 + this.counterBoots) * 31 + this.counterFinishedTreatments) * 31 + this.counterReprog) * 31 + this.counterWatchdog) * 31;
     // createdAt is combined into base through Callbacks.combineHash with multiplier 31.
     // errorHeatingElement is then added directly to that result, with no multiply in between.
     result = Callbacks.combineHash(this.createdAt, base, 31) + this.errorHeatingElement;
     // From here on, each field repeats result*31 + field, through to tryToSendCount.
     result = result * 31 + this.errorOverTemperature;
     result = result * 31 + this.errorTempSwitch;
     result = result * 31 + this.errorTemperatureSensor;
     result = result * 31 + this.flashWriteCounter;
     result = result * 31 + this.maxTemperature;
     result = result * 31 + this.serialNumberId;
     result = result * 31 + this.treatment00Counter;
     result = result * 31 + this.treatment00MaxT;
     result = result * 31 + this.treatment01Counter;
     result = result * 31 + this.treatment01MaxT;
     result = result * 31 + this.treatment02Counter;
     result = result * 31 + this.treatment02MaxT;
     result = result * 31 + this.treatment03Counter;
     result = result * 31 + this.treatment03MaxT;
     result = result * 31 + this.treatment04Counter;
     result = result * 31 + this.treatment04MaxT;
     result = result * 31 + this.treatment05Counter;
     result = result * 31 + this.treatment05MaxT;
     result = result * 31 + this.treatment06Counter;
     result = result * 31 + this.treatment06MaxT;
     result = result * 31 + this.treatment07Counter;
     result = result * 31 + this.treatment07MaxT;
     result = result * 31 + this.treatment08Counter;
     result = result * 31 + this.treatment08MaxT;
     result = result * 31 + this.treatment09Counter;
     result = result * 31 + this.treatment09MaxT;
     result = result * 31 + this.treatment10Counter;
     result = result * 31 + this.treatment10MaxT;
     result = result * 31 + this.treatment11Counter;
     result = result * 31 + this.treatment11MaxT;
     result = result * 31 + this.userInfoId;
     result = result * 31 + this.sendStatus;
     return result * 31 + this.tryToSendCount;
  }

  /**
   * Renders InternalMemory( followed by name=value pairs under the table's column names rather
   * than the field names, e.g. counter_boots=1, with a null blacklisted shown as null.
   */
  @Override
public String toString() {
     // The chain is split into two statements at error_over_temperature; the second statement
     // continues on the same builder.
     StringBuilder builder = (new StringBuilder()).append("InternalMemory(id=").append(this.id).append(", blacklisted=").append(this.blacklisted).append(", counter_boots=").append(this.counterBoots).append(", counter_finished_treatments=").append(this.counterFinishedTreatments).append(", counter_reprog=").append(this.counterReprog).append(", counter_watchdog=").append(this.counterWatchdog).append(", created_at=").append(this.createdAt).append(", error_heating_element=").append(this.errorHeatingElement).append(", error_over_temperature=");
     // The builder, the last value and the closing parenthesis go to Callbacks.finish, whose
     // result is the returned text.
     return Callbacks.finish(builder.append(this.errorOverTemperature).append(", error_temp_switch=").append(this.errorTempSwitch).append(", error_temperature_sensor=").append(this.errorTemperatureSensor).append(", flash_write_counter=").append(this.flashWriteCounter).append(", max_temperature=").append(this.maxTemperature).append(", serial_number__id=").append(this.serialNumberId).append(", treatment_00_counter=").append(this.treatment00Counter).append(", treatment_00_max_t=").append(this.treatment00MaxT).append(", treatment_01_counter=").append(this.treatment01Counter).append(", treatment_01_max_t=").append(this.treatment01MaxT).append(", treatment_02_counter=").append(this.treatment02Counter).append(", treatment_02_max_t=").append(this.treatment02MaxT).append(", treatment_03_counter=").append(this.treatment03Counter).append(", treatment_03_max_t=").append(this.treatment03MaxT).append(", treatment_04_counter=").append(this.treatment04Counter).append(", treatment_04_max_t=").append(this.treatment04MaxT).append(", treatment_05_counter=").append(this.treatment05Counter).append(", treatment_05_max_t=").append(this.treatment05MaxT).append(", treatment_06_counter=").append(this.treatment06Counter).append(", treatment_06_max_t=").append(this.treatment06MaxT).append(", treatment_07_counter=").append(this.treatment07Counter).append(", treatment_07_max_t=").append(this.treatment07MaxT).append(", treatment_08_counter=").append(this.treatment08Counter).append(", treatment_08_max_t=").append(this.treatment08MaxT).append(", treatment_09_counter=").append(this.treatment09Counter).append(", treatment_09_max_t=").append(this.treatment09MaxT).append(", treatment_10_counter=").append(this.treatment10Counter).append(", treatment_10_max_t=").append(this.treatment10MaxT).append(", treatment_11_counter=").append(this.treatment11Counter).append(", treatment_11_max_t=").append(this.treatment11MaxT).append(", user_info__id=").append(this.userInfoId).append(", send_status=").append(this.sendStatus).append(", try_to_send_count="), this.tryToSendCount, ")");
  }
}
