package app.model;

import b0.HexSplitter;
import logging.Logger;
import kotlin.text.StringsKt;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Parses and validates hex data
 */
@Serializable
public abstract class HexParser {

    public static final LazySerializerCompanion Companion = new LazySerializerCompanion();
    public static final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, PolymorphicSerializerFactory.INSTANCE);

    public abstract String getUcId();

    /**
     * Reads the address range in the form "0x...:0x..." from the controller id (ucId)
     * @return pair of start and end address
     */
    public final Pair parseAddressRange() {

        // The pattern is applied with matches(), so the whole hex text must be exactly one range
        // such as "0x10:0x1F", with no surrounding text or whitespace.
        Pattern hex_address_range_regex = Pattern.compile("0x([0-9a-fA-F]+):0x([0-9a-fA-F]+)");

        String uc_id = getUcId();
        Matcher hex_address_range_matcher = hex_address_range_regex.matcher(uc_id);
        MatchResult hex_address_range_match_result = hex_address_range_matcher.matches()
                ? new Regex(hex_address_range_regex).matchEntire(uc_id)
                : null;
        if (hex_address_range_match_result == null) {
            throw new IllegalArgumentException("Could not find Regex!");
        }

        MatchGroupCollection groups = hex_address_range_match_result.getGroups();

        MatchGroup addr_from = groups.get(1);
        // Parsed as a signed 32-bit int, so more than eight hex digits, or a value above
        // 0x7FFFFFFF, throws NumberFormatException instead of the IllegalArgumentException above.
        // For example, "0x10:0x1F" yields the pair (16, 31).
        Integer startAddress = Integer.parseInt(addr_from.getValue(), 16);

        MatchGroup addr_to = groups.get(2);
        Integer endAddress = Integer.parseInt(addr_to.getValue(), 16);

        return new Pair(startAddress, endAddress);
    }

    /**
     * Parses raw hex data into memory blocks with their related address range
     * @param allowed_upload_checksum expected number of ";"-separated entries
     * @param hex_string raw hex text
     * @return list of MemoryBlock
     */
    public static ArrayList<MemoryBlock> parseHexData(
            int allowed_upload_checksum,
            String hex_string) {

        // Double quotes are stripped only for this count check; the splitter below is handed the
        // original, unstripped string.
        String replaced_lines = StringsKt.replace(hex_string, "\"", "", false);

        List<String> lines_array = StringsKt.split(replaced_lines, new String[]{";"}, false, 0);

        // The entry count must equal the expected value exactly. Both too few and too many
        // ";"-separated entries are rejected before any parsing happens.
        if(lines_array.size() != allowed_upload_checksum){
            throw new IllegalArgumentException("Length of hex is invalid! Got " + lines_array.size() + " while expected " + allowed_upload_checksum + " ");
        }

        HexSplitter hex_splitter = new HexSplitter(hex_string, allowed_upload_checksum);

        return (ArrayList<MemoryBlock>) hex_splitter.result;
    }

    /**
     * Sorts the ArrayList of MemoryBlock based on their startAddress
     *
     * @param hexSegments ArrayList of all Memory Addresses
     * @return sorted ArrayList of all MemoryBlock
     */
    public static ArrayList<MemoryBlock> sortSegments(ArrayList<MemoryBlock> hexSegments){

        return new ArrayList<>(CollectionsKt.sortedWith(hexSegments, Comparator.comparingInt((MemoryBlock block) -> block.startAddress)));
    }

    /**
     * Cuts the parts of the existing segments that are overlapped by the new MemoryBlock,
     * validates the remaining segments and appends the new MemoryBlock
     * @param hexSegments The ArrayList of already existing MemoryBlock, cut in place
     * @param newMemoryBlock MemoryBlock with the new data
     * @return sorted remaining MemoryBlock followed by the new MemoryBlock
     */
    public static ArrayList<MemoryBlock> mergeHexSegments(ArrayList<MemoryBlock> hexSegments, MemoryBlock newMemoryBlock){

        byte[] data = newMemoryBlock.data;
        int startAddress = newMemoryBlock.startAddress;

        // The end address is inclusive. A block at 0x100 holding 4 bytes covers 0x100 to 0x103. An
        // empty block gives end = start - 1, which no segment can overlap.
        int endAddress = startAddress + data.length - 1;

        // The loop walks a sorted copy, so removing from and adding to hexSegments inside the loop
        // does not disturb the iteration.
        for(MemoryBlock activeSegment: sortSegments(hexSegments)){

            int currActiveSegmentStartAddress = activeSegment.startAddress;
            byte[] currActiveSegmentData = activeSegment.data;
            int currActiveSegmentEndAddress = currActiveSegmentData.length + currActiveSegmentStartAddress - 1;

                // Only segments that share at least one address with the new block are cut.
                // Segments that merely touch it without overlapping are left unchanged.
                if(currActiveSegmentEndAddress < startAddress || currActiveSegmentStartAddress > endAddress) continue;

                // overlapping part of the active segment
                int nextStartAddressBegin = currActiveSegmentStartAddress < startAddress
                        ? startAddress
                        : currActiveSegmentStartAddress;

                int nextStartAddressEnd = currActiveSegmentEndAddress > endAddress
                        ? endAddress
                        : currActiveSegmentEndAddress;

                // remove from base
                hexSegments.remove(activeSegment);

                // ganz innerhalb
                if(nextStartAddressBegin == currActiveSegmentStartAddress && nextStartAddressEnd == currActiveSegmentEndAddress){
                    // The segment lies fully inside the new block, so nothing of it survives.
                    continue;
                }

                MemoryBlock remaining_segment;
                // The new block sits strictly inside this segment, so the segment is split into a
                // front part and a back part. For example, a segment 0x00..0x0F cut by 0x04..0x07
                // leaves 0x00..0x03 and 0x08..0x0F.
                if(nextStartAddressBegin != currActiveSegmentStartAddress &&
                        nextStartAddressEnd != currActiveSegmentEndAddress
                ){
                    // vorne
                    var new_segment_front = new MemoryBlock(CollectionsKt.toByteArray(ArraysKt.dropLast(
                            currActiveSegmentData,
                            currActiveSegmentEndAddress - nextStartAddressBegin + 1
                    )),currActiveSegmentStartAddress);
                    hexSegments.add(new_segment_front);

                    // hinten
                    remaining_segment = new MemoryBlock(CollectionsKt.toByteArray(ArraysKt.drop(
                            currActiveSegmentData,
                            nextStartAddressEnd - currActiveSegmentStartAddress + 1
                    )),endAddress + 1);

                }else if(nextStartAddressBegin != currActiveSegmentStartAddress){
                    // vorne
                    remaining_segment = new MemoryBlock(CollectionsKt.toByteArray(ArraysKt.dropLast(
                            currActiveSegmentData,
                            currActiveSegmentEndAddress - nextStartAddressBegin + 1
                    )),currActiveSegmentStartAddress);
                }else{
                    // hinten
                    remaining_segment = new MemoryBlock(CollectionsKt.toByteArray(ArraysKt.drop(
                            currActiveSegmentData,
                            nextStartAddressEnd - currActiveSegmentStartAddress + 1
                    )),endAddress + 1);
                }
                // Parts added here are not revisited by the loop, because it walks the copy made
                // before the loop began.
                hexSegments.add(remaining_segment);

        }

        ArrayList<MemoryBlock> sortedSegments = sortSegments(hexSegments);

        // collect the address ranges of the remaining segments and check them for overlaps
        int segmentsToAddIndex = -100;
        // segmentsToAddIndex holds the inclusive end address of the previous segment, and -100
        // marks that no segment has been seen yet. A segment that starts at or before that end
        // address counts as an overlap and is rejected. Ranges are recorded only when a later
        // segment starts, so the last segment's range is never added to newHexSegments.
        int currentBeforeAddress = 0;
        int[][] newHexSegments = new int[0][];
        for(MemoryBlock tba : sortSegments(sortedSegments)){
            int nextCurrentAddress = tba.startAddress;

                if(nextCurrentAddress > segmentsToAddIndex){
                    if(segmentsToAddIndex != -100){
                        int[] new_data1 = new int[] { currentBeforeAddress, segmentsToAddIndex };
                        newHexSegments = Arrays.copyOf(newHexSegments, newHexSegments.length + 1);
                        newHexSegments[newHexSegments.length - 1] = new_data1;
                    }
                    currentBeforeAddress = nextCurrentAddress;
                }else{
                        Logger.error("Found overlap within initial hex!");
                        throw new IllegalArgumentException("hex_overlap_error");
                    }

            // setze letzte Adresse immer
            segmentsToAddIndex = nextCurrentAddress + tba.data.length - 1;

        }

        // Schau, ob die MemoryBlock globalen Grenzen überschneiden
        for(int[] tba : newHexSegments){
            // This checks only whether either endpoint of the new block falls inside a recorded
            // range. After the cutting loop above, a hit here comes from the remaining segments
            // rather than from the range of the new block itself.
            if((startAddress >= tba[0] && startAddress <= tba[1])
            || (endAddress >= tba[0] && endAddress <= tba[1])){
                Logger.error("Found overlap for startAddress " + startAddress + " and endAddress " + endAddress + "!");
                throw new IllegalArgumentException("hex_overlap_error");
            }
        }

        // actually add the new data
        sortedSegments.add(newMemoryBlock);

        // The new block is appended after sorting, so the returned list is sorted except for this
        // last element.
        return sortedSegments;
    }
}
