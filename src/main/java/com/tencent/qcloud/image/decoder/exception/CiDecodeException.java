/*
 * Unchecked exception describing a failed still-image decode. It records the format label, a
 * native result code or a wrapped cause, the input data size and the original dimensions. It then
 * holds either a requested decode width and height or a rected region with a sample value. Each
 * constructor fills one of those two groups and not the other, so the unused group keeps its
 * defaults. getMessage is the only reader and renders every field as a "key : value" line.
 */
package com.tencent.qcloud.image.decoder.exception;

public final class CiDecodeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Labels for the type argument; getMessage prints any string given, so these are not enforced.
     */
    public static final String CI_DECODE_TYPE_AVIF = "AVIF";
    public static final String CI_DECODE_TYPE_TPG = "TPG";

    private final String type;
    private int decodeResultCode;
    private String decodeResultMessage;
    private final long dataSize;
    /**
     * Set only by the decode-size constructors; stays 0, like decodeHeight, when a region
     * constructor is used.
     */
    private int decodeWidth;
    private int decodeHeight;
    private final int originalWidth;
    private final int originalHeight;
    /**
     * -1 means no region was given; the decode-size constructors leave it there, while
     * rectedWidth, rectedHeight and rectedSample stay 0.
     */
    private int rectedX = -1;
    private int rectedY = -1;
    private int rectedWidth;
    private int rectedHeight;
    private int rectedSample;

    public CiDecodeException(String type, int decodeResultCode, long dataSize, int decodeWidth, int decodeHeight, int originalWidth, int originalHeight) {
        this.type = type;
        this.decodeResultCode = decodeResultCode;
        this.dataSize = dataSize;
        this.decodeWidth = decodeWidth;
        this.decodeHeight = decodeHeight;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
    }

    /**
     * Region form: it takes no decode size, so decodeWidth and decodeHeight print as 0.
     */
    public CiDecodeException(String type, int decodeResultCode, long dataSize, int originalWidth, int originalHeight,
                             int rectedX, int rectedY, int rectedWidth, int rectedHeight, int rectedSample) {
        this.type = type;
        this.decodeResultCode = decodeResultCode;
        this.dataSize = dataSize;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        this.rectedX = rectedX;
        this.rectedY = rectedY;
        this.rectedWidth = rectedWidth;
        this.rectedHeight = rectedHeight;
        this.rectedSample = rectedSample;
    }

    /**
     * Wraps a cause; decodeResultCode is not assigned here and reports 0.
     */
    public CiDecodeException(String type, Throwable cause, long dataSize, int decodeWidth, int decodeHeight, int originalWidth, int originalHeight) {
        super(cause);
        this.type = type;
        this.dataSize = dataSize;
        this.decodeWidth = decodeWidth;
        this.decodeHeight = decodeHeight;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
    }

    public CiDecodeException(String type, Throwable cause, long dataSize, int originalWidth, int originalHeight,
                             int rectedX, int rectedY, int rectedWidth, int rectedHeight, int rectedSample) {
        super(cause);
        this.type = type;
        this.dataSize = dataSize;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        this.rectedX = rectedX;
        this.rectedY = rectedY;
        this.rectedWidth = rectedWidth;
        this.rectedHeight = rectedHeight;
        this.rectedSample = rectedSample;
    }

    /**
     * Chains to the seven-argument form before setting the message, because this() must come
     * first.
     */
    public CiDecodeException(String type, int decodeResultCode, String decodeResultMessage, long dataSize, int decodeWidth, int decodeHeight, int originalWidth, int originalHeight) {
        this(type, decodeResultCode, dataSize, decodeWidth, decodeHeight, originalWidth, originalHeight);
        this.decodeResultMessage = decodeResultMessage;
    }

    /**
     * Same pattern for the region form: delegate to the ten-argument constructor, then add the
     * message.
     */
    public CiDecodeException(String type, int decodeResultCode, String decodeResultMessage, long dataSize, int originalWidth, int originalHeight,
                             int rectedX, int rectedY, int rectedWidth, int rectedHeight, int rectedSample) {
        this(type, decodeResultCode, dataSize, originalWidth, originalHeight, rectedX, rectedY, rectedWidth, rectedHeight, rectedSample);
        this.decodeResultMessage = decodeResultMessage;
    }

    public CiDecodeException(String type, Throwable cause, String decodeResultMessage, long dataSize, int originalWidth, int originalHeight,
                             int rectedX, int rectedY, int rectedWidth, int rectedHeight, int rectedSample) {
        this(type, cause, dataSize, originalWidth, originalHeight, rectedX, rectedY, rectedWidth, rectedHeight, rectedSample);
        this.decodeResultMessage = decodeResultMessage;
    }

    public CiDecodeException(String type, Throwable cause, String decodeResultMessage, long dataSize, int decodeWidth, int decodeHeight, int originalWidth, int originalHeight) {
        this(type, cause, dataSize, decodeWidth, decodeHeight, originalWidth, originalHeight);
        this.decodeResultMessage = decodeResultMessage;
    }

    /**
     * Rebuilt on every call, and also the text Throwable.toString shows. Example: new
     * CiDecodeException(CI_DECODE_TYPE_AVIF, -1, "err", 2048, 800, 600, 0, 0, 400, 300, 2) gives
     * no cause lines, decodeResultMessage : err, decodeWidth : 0, decodeHeight : 0, rectedX : 0,
     * rectedWidth : 400, rectedSample : 2.
     */
    @Override
    public String getMessage() {
        StringBuilder builder = new StringBuilder()
                .append("Decode failed: \n")
                .append("type : ").append(type).append("\n");
        Throwable cause = getCause();
        // Skipped entirely for the result-code constructors, which pass no cause.
        if (cause != null) {
            builder.append("causeName : ").append(cause.getClass().getName()).append("\n")
                    .append("causeMessage : ").append(cause.getMessage()).append("\n");
        }
        // A null decodeResultMessage is appended as the text null by StringBuilder.
        builder.append("decodeResultCode : ").append(decodeResultCode).append("\n")
                .append("decodeResultMessage : ").append(decodeResultMessage).append("\n")
                .append("dataSize : ").append(dataSize).append("\n")
                .append("decodeWidth : ").append(decodeWidth).append("\n")
                .append("decodeHeight : ").append(decodeHeight).append("\n")
                .append("originalWidth : ").append(originalWidth).append("\n")
                .append("originalHeight : ").append(originalHeight).append("\n")
                .append("rectedX : ").append(rectedX).append("\n")
                .append("rectedY : ").append(rectedY).append("\n")
                .append("rectedWidth : ").append(rectedWidth).append("\n")
                .append("rectedHeight : ").append(rectedHeight).append("\n")
                .append("rectedSample : ").append(rectedSample).append("\n");
        return builder.toString();
    }
}
