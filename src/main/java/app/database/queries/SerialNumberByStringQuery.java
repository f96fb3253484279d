/*
 * Looks up one SerialNumber row by serial string plus three optional values: bootloader version,
 * firmware version and UDI. Each execute assembles the SQL, choosing IS for a null argument and =
 * otherwise so that a null matches stored NULLs. It then binds the four values through a
 * ResultMapper.
 */
package app.database.queries;

import app.database.DatabaseHandle;
import app.cash.sqldelight.db.QueryResult;
import mapping.ResultMapper;
import app.db.mapping2.Query;
import app.db.mapping2.CursorMapper;
import app.database.SqlDatabase;

public final class SerialNumberByStringQuery extends Query {
   public final AppDatabase database;
   public final String serialString;
   public final String bootloaderVersion;
   public final String firmwareVersion;
   public final String udiDi;

   public SerialNumberByStringQuery(AppDatabase database, String serialString, String bootloaderVersion, String firmwareVersion, String udiDi, kotlin.jvm.functions.Function1 rowMapper) {
      super(rowMapper);
      this.database = database;
      this.serialString = serialString;
      this.bootloaderVersion = bootloaderVersion;
      this.firmwareVersion = firmwareVersion;
      this.udiDi = udiDi;
   }

   @Override
   public final QueryResult execute(CursorMapper mapper) {
      DatabaseHandle handle = this.database.handle;
      StringBuilder builder = new StringBuilder("SELECT SerialNumber.id, SerialNumber.created_at, SerialNumber.firmware_version, SerialNumber.hardware_version, SerialNumber.production_timestamp, SerialNumber.sales_channel, SerialNumber.serial_string, SerialNumber.user_info__id, SerialNumber.last_used, SerialNumber.send_status, SerialNumber.try_to_send_count, SerialNumber.bootloader_version_semantic, SerialNumber.efm8_uuid, SerialNumber.firmware_version_semantic, SerialNumber.manufacturing_location, SerialNumber.product_id, SerialNumber.product_sub_id, SerialNumber.product_version_semantic, SerialNumber.udi_di FROM SerialNumber WHERE serial_string = ? AND bootloader_version_semantic ");
      // NULL values only match with IS, not with =
      String bootloaderOperator;
      if(this.bootloaderVersion == null) {
         bootloaderOperator = "IS";
      } else {
         bootloaderOperator = "=";
      }

      builder.append(bootloaderOperator);
      builder.append(" ? AND firmware_version_semantic ");
      // The same variable serves firmware_version_semantic and udi_di in turn.
      String operator;
      if(this.firmwareVersion == null) {
         operator = "IS";
      } else {
         operator = "=";
      }

      builder.append(operator);
      builder.append(" ? AND udi_di ");
      if(this.udiDi == null) {
         operator = "IS";
      } else {
         operator = "=";
      }

      builder.append(operator);
      // Example: a null bootloaderVersion, a set firmwareVersion and a null udiDi end the WHERE
      // with "bootloader_version_semantic IS ? AND firmware_version_semantic = ? AND udi_di IS ?
      // LIMIT 1". serial_string always uses =, so a null serial finds nothing.
      builder.append(" ? LIMIT 1");
      String sql = builder.toString();
      // 4 matches the ? count. LIMIT 1 with no ORDER BY leaves the choice among several matches to
      // SQLite.
      return ((SqlDatabase)handle).runQuery(null, sql, mapper, 4, new ResultMapper(18, this));
   }

   @Override
   public final String toString() {
      return "Special.sq:getSerialNumberByString";
   }
}
