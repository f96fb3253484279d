package b0;

import app.model.MemoryBlock;
import java.util.ArrayList;

/**
 * Splits a hex image into memory blocks. The image is an Intel HEX file whose records are separated
 * by ";" (each may be quoted). Every data record becomes one block at its full address; extended
 * segment (02) and extended linear (04) address records set the base for the records after them, and
 * the end-of-file record (01) stops the reading.
 */
public final class HexSplitter {
    public final ArrayList<MemoryBlock> result = new ArrayList<>();

    public HexSplitter(String hexString, int recordCount) {
        int base = 0;
        // Splits into at most recordCount pieces, and the last piece holds the rest unsplit. A
        // limit of 0 splits everything and drops trailing empty pieces.
        for (String entry : hexString.split(";", recordCount)) {
            // Quotes are removed anywhere in the entry, not only at its ends.
            String record = entry.replace("\"", "").trim();
            if (record.isEmpty()) {
                continue;
            }
            if (record.charAt(0) != ':') {
                throw new IllegalArgumentException("Invalid hex record: " + record);
            }
            // Record layout is ":LLAAAATT" then the data. A record shorter than its length field
            // says throws StringIndexOutOfBoundsException.
            int length = Integer.parseInt(record.substring(1, 3), 16);
            int address = Integer.parseInt(record.substring(3, 7), 16);
            int type = Integer.parseInt(record.substring(7, 9), 16);
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                data[i] = (byte) Integer.parseInt(record.substring(9 + 2 * i, 11 + 2 * i), 16);
            }
            if (type == 0) {
                this.result.add(new MemoryBlock(data, base + address));
            } else if (type == 1) {
                break;
            } else if (type == 2) {
                // Segment base is the value times 16, so 0x1000 gives 0x10000.
                base = ((data[0] & 0xff) << 8 | (data[1] & 0xff)) << 4;
            } else if (type == 4) {
                // Linear base is the value shifted by 16 bits, so 0x0800 gives 0x08000000. Other
                // record types are ignored.
                base = ((data[0] & 0xff) << 8 | (data[1] & 0xff)) << 16;
            }
        }
    }
}
