/*
 * Describes field-less fixed commands. The no-argument form is ACK (id -16, 0xF0), the Object form
 * is NACK (id -15, 0xF1) whatever is passed, and the int form picks from a table of kinds.
 */
package bootloader.protocol;

public final class SimpleCommand extends Payload {
    public SimpleCommand() {
        super("ACK", (byte) -16, false, true);
    }

    // kind selects which fixed command this payload stands for
    public SimpleCommand(int kind) {
        // Kinds 2, 3, 4, 7, 8, 10 and 11 are mapped, and any other, including 0, becomes
        // ABORT_MESSAGE with id 12. The third super argument is false only for RUN_APP and
        // TEST_BOOTLOADER (kinds 7 and 10).
        super(
                kind == 2 ? "MSG_ADDRESS_LIST"
                        : kind == 3 ? "MSG_GET_STATUS"
                        : kind == 4 ? "MSG_GET_VOLTAGE_MESSAGES"
                        : kind == 7 ? "RUN_APP"
                        : kind == 8 ? "MSG_START_UPDATE"
                        : kind == 10 ? "TEST_BOOTLOADER"
                        : kind == 11 ? "MSG_UPDATE_HEATING_TIME"
                        : "ABORT_MESSAGE",
                kind == 2 ? (byte) 14
                        : kind == 3 ? (byte) 2
                        : kind == 4 ? (byte) 50
                        : kind == 7 ? (byte) -79
                        : kind == 8 ? (byte) 5
                        : kind == 10 ? (byte) -80
                        : kind == 11 ? (byte) 24
                        : (byte) 12,
                kind != 7 && kind != 10,
                true
        );
    }

    public SimpleCommand(Object pad) {
        super("NACK", (byte) -15, false, true);
    }
}
