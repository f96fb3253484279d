/*
 * Builds one of two payloads over the same four u8 fields, chosen by constructor and recorded in
 * mode. The no-argument form is BOOTLOADER_TYPE, id -80 (0xB0), with fields built without values,
 * and the four field getters expose them only in that mode. The four-argument form is
 * SET_LED_SCALE, id 10, with the given values, and every getter then returns null.
 */
package bootloader.protocol;

import java.util.List;

public final class BootloaderTypeCommand extends Payload {
    public final PayloadField ledScaleBlue;
    public final PayloadField ledScaleGreen;
    public final PayloadField ledScaleRed;
    public final PayloadField ledScaleIntensity;
    public final List<PayloadField> fields;
    public final int mode;

    public BootloaderTypeCommand() {
        super("BOOTLOADER_TYPE", (byte) -80, false, true);
        // mode is assigned before the list below, which is built by calling the getters; in mode 0
        // they return blue, green, red and intensity, so that is the list order.
        this.mode = 0;
        this.ledScaleBlue = new PayloadField("u8", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.ledScaleGreen = new PayloadField("u8", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.ledScaleRed = new PayloadField("u8", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.ledScaleIntensity = new PayloadField("u8", (Integer) null, (byte[]) null, (Double) null, (Integer) null, 30);
        this.fields = kotlin.collections.CollectionsKt.listOf(new PayloadField[]{getValueField(), getHeaderField(), getStatusField(), getTemperatureField()});
    }

    public BootloaderTypeCommand(byte red, byte green, byte blue, int intensity) {
        super("SET_LED_SCALE", (byte) 10, true, true);
        this.mode = 1;
        // Each byte is widened to int with sign extension, so a red, green or blue of (byte) 200
        // arrives as -56; intensity is already an int and passes unchanged.
        this.ledScaleBlue = new PayloadField("u8", (int) blue, (byte[]) null, (Double) null, (Integer) null, 28);
        this.ledScaleGreen = new PayloadField("u8", (int) green, (byte[]) null, (Double) null, (Integer) null, 28);
        this.ledScaleRed = new PayloadField("u8", (int) red, (byte[]) null, (Double) null, (Integer) null, 28);
        this.ledScaleIntensity = new PayloadField("u8", intensity, (byte[]) null, (Double) null, (Integer) null, 28);
        // Here the order is red, green, blue, intensity, unlike the mode 0 list.
        this.fields = kotlin.collections.CollectionsKt.listOf(new PayloadField[]{this.ledScaleRed, this.ledScaleGreen, this.ledScaleBlue, this.ledScaleIntensity});
    }

    @Override
    public PayloadField getValueField() {
        switch (mode) {
            case 0: return ledScaleBlue;
            default: return null;
        }
    }

    @Override
    public PayloadField getHeaderField() {
        switch (mode) {
            case 0: return ledScaleGreen;
            default: return null;
        }
    }

    @Override
    public PayloadField getStatusField() {
        switch (mode) {
            case 0: return ledScaleRed;
            default: return null;
        }
    }

    @Override
    public PayloadField getTemperatureField() {
        switch (mode) {
            case 0: return ledScaleIntensity;
            default: return null;
        }
    }

    @Override
    public List<PayloadField> getFields() {
        return this.fields;
    }
}
