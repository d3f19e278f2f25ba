/*
 * Turns a ticket string into a black-and-white Android bitmap, either a QR code or a Code 128
 * barcode, using ZXing. generate picks the ZXing format from the ticket type and passes it to
 * encode. encode sizes the symbol from the screen dimensions scaled by float resources, asks ZXing
 * for a bit matrix and paints it pixel by pixel into an ARGB bitmap. The one shared instance holds
 * no state, so calls do not depend on one another.
 */
package com.norrilio.gevx2016.ticket.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.common.ViewUtils;
import com.norrilio.gevx2016.engine.api.model.EventConfigResponse;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class BarcodeGenerator {
    private static BarcodeGenerator instance;

    private BarcodeGenerator() {

    }

    /**
     * Returns the one lazily created instance; creation happens under the class lock, so
     * concurrent first calls still build a single object.
     */
    public static BarcodeGenerator getInstance() {
        synchronized (BarcodeGenerator.class) {
            if (instance == null) {
                synchronized (BarcodeGenerator.class) {
                    if (instance == null) {
                        instance = new BarcodeGenerator();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * ETicketType values other than QR and BAR throw IllegalArgumentException here, before any
     * encoding starts; a WriterException from ZXing passes through to the caller.
     */
    public Bitmap generate(Context context, String contents, EventConfigResponse.ETicketType ticketType) throws WriterException {
        switch (ticketType) {
            case QR:
                return encode(context, contents, BarcodeFormat.QR_CODE);
            case BAR:
                return encode(context, contents, BarcodeFormat.CODE_128);
            default:
                throw new IllegalArgumentException("Only QR and Barcode can be processed.");
        }
    }

    private Bitmap encode(Context context, String contents, BarcodeFormat barcodeFormat) throws WriterException {

        Bitmap bitmap = null;

        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 0);

        // Sizes are screen pixels times a float resource; for example, a 1080-pixel-wide screen
        // and a multiplier of 0.5 give a 540 by 540 QR code.
        int qrCodeDimension = (int) (ViewUtils.getScreenWidth(context) * getDimension(context, R.dimen.qr_code_multiplier));
        int barWidth = (int) (ViewUtils.getScreenWidth(context) * getDimension(context, R.dimen.bar_code_width_multiplier));
        int barHeight = (int) (ViewUtils.getScreenHeight(context) * getDimension(context, R.dimen.bar_code_height_multiplier));

        BitMatrix bitMatrix = null;
        // If ZXing rejects the input with an IllegalArgumentException, the method returns null, so
        // callers must handle a null bitmap as well as WriterException.
        try {
            if (barcodeFormat == BarcodeFormat.QR_CODE)
                bitMatrix = new MultiFormatWriter().encode(contents, barcodeFormat, qrCodeDimension, qrCodeDimension, hints);
            else
                bitMatrix = new MultiFormatWriter().encode(contents, barcodeFormat, barWidth, barHeight, hints);
        } catch (IllegalArgumentException iae) {
            return null;
        }

        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int[] pixels = new int[width * height];
        // Fills pixels row by row: module (x, y) lands at index y * width + x, so in a 3-wide
        // matrix (1, 2) is index 7; set modules become opaque black and the rest opaque white.
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private float getDimension(Context context, int resourceId) {
        // Reads the resource into a TypedValue, following references, and returns its raw data as
        // a float, so the resource is expected to hold a plain float value.
        TypedValue value = new TypedValue();
        context.getResources().getValue(resourceId, value, true);
        return value.getFloat();
    }
}
