/*
 * Unchecked exception that records why decoding an animation failed. It carries the format label
 * and either a native result code or a wrapped cause. It also holds the input data size, the frame
 * index and count, the original dimensions and, optionally, a rected region. Only the constructors
 * set fields, and getMessage is the single reader, turning them into a multi-line "key : value"
 * report that always lists every key.
 */
package com.tencent.qcloud.image.decoder.exception;

public final class CiAnimationDecodeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Labels for the type argument; getMessage prints whatever string is passed, so these values
     * are not enforced.
     */
    public static final String CI_DECODE_TYPE_AVIF = "AVIF";
    public static final String CI_DECODE_TYPE_TPG = "TPG";

    private final String type;
    /**
     * Stays 0 when a cause constructor is used, since only the result-code constructors assign it.
     */
    private int decodeResultCode;
    /**
     * Null unless one of the two message-taking constructors sets it; a null prints as the text
     * null in the report.
     */
    private String decodeResultMessage;
    private final long dataSize;
    private final int index;
    private final int count;
    private final int originalWidth;
    private final int originalHeight;
    /**
     * -1 marks that no region was supplied, as distinct from a region starting at 0; only the
     * twelve-argument constructors overwrite it.
     */
    private int rectedX = -1;
    private int rectedY = -1;
    /**
     * Left at 0, like rectedHeight and rectedSample, when no region is given.
     */
    private int rectedWidth;
    private int rectedHeight;
    private int rectedSample;

    public CiAnimationDecodeException(String type, int decodeResultCode, long dataSize, int index, int count, int originalWidth, int originalHeight) {
        this.type = type;
        this.decodeResultCode = decodeResultCode;
        this.dataSize = dataSize;
        this.index = index;
        this.count = count;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
    }

    public CiAnimationDecodeException(String type, int decodeResultCode, long dataSize, int index, int count, int originalWidth, int originalHeight,
            int rectedX, int rectedY, int rectedWidth, int rectedHeight, int rectedSample) {
        this.type = type;
        this.decodeResultCode = decodeResultCode;
        this.dataSize = dataSize;
        this.index = index;
        this.count = count;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        this.rectedX = rectedX;
        this.rectedY = rectedY;
        this.rectedWidth = rectedWidth;
        this.rectedHeight = rectedHeight;
        this.rectedSample = rectedSample;
    }

    /**
     * Passes the cause to RuntimeException so getCause returns it; decodeResultCode is not
     * assigned and reports 0.
     */
    public CiAnimationDecodeException(String type, Throwable cause, long dataSize, int index, int count, int originalWidth, int originalHeight) {
        super(cause);
        this.type = type;
        this.dataSize = dataSize;
        this.index = index;
        this.count = count;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
    }

    public CiAnimationDecodeException(String type, Throwable cause, long dataSize, int index, int count, int originalWidth, int originalHeight,
            int rectedX, int rectedY, int rectedWidth, int rectedHeight, int rectedSample) {
        super(cause);
        this.type = type;
        this.dataSize = dataSize;
        this.index = index;
        this.count = count;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        this.rectedX = rectedX;
        this.rectedY = rectedY;
        this.rectedWidth = rectedWidth;
        this.rectedHeight = rectedHeight;
        this.rectedSample = rectedSample;
    }

    /**
     * Delegates to the seven-argument result-code constructor first, because this() must be the
     * first statement, then adds the message.
     */
    public CiAnimationDecodeException(String type, int decodeResultCode, String decodeResultMessage, long dataSize, int index, int count, int originalWidth, int originalHeight) {
        this(type, decodeResultCode, dataSize, index, count, originalWidth, originalHeight);
        this.decodeResultMessage = decodeResultMessage;
    }

    public CiAnimationDecodeException(String type, Throwable cause, String decodeResultMessage, long dataSize, int index, int count, int originalWidth, int originalHeight) {
        this(type, cause, dataSize, index, count, originalWidth, originalHeight);
        this.decodeResultMessage = decodeResultMessage;
    }


    /**
     * Builds the report fresh on each call; Throwable.toString and printed stack traces go through
     * getMessage, so they show it too. Example: new CiAnimationDecodeException(CI_DECODE_TYPE_TPG,
     * -2, 1024, 3, 10, 200, 100) gives type : TPG, no cause lines, decodeResultCode : -2,
     * decodeResultMessage : null, index : 3, rectedX : -1, rectedWidth : 0.
     */
    @Override
    public String getMessage() {
        StringBuilder builder = new StringBuilder()
                .append("Decode animation failed: \n")
                .append("type : ").append(type).append("\n");
        Throwable cause = getCause();
        // Cause lines appear only when a cause was passed; the cause's own message may itself
        // print as null.
        if (cause != null) {
            builder.append("causeName : ").append(cause.getClass().getName()).append("\n")
                    .append("causeMessage : ").append(cause.getMessage()).append("\n");
        }
        builder.append("decodeResultCode : ").append(decodeResultCode).append("\n")
                .append("decodeResultMessage : ").append(decodeResultMessage).append("\n")
                .append("dataSize : ").append(dataSize).append("\n")
                .append("originalWidth : ").append(originalWidth).append("\n")
                .append("originalHeight : ").append(originalHeight).append("\n")
                .append("index : ").append(index).append("\n")
                .append("count : ").append(count).append("\n")
                .append("rectedX : ").append(rectedX).append("\n")
                .append("rectedY : ").append(rectedY).append("\n")
                .append("rectedWidth : ").append(rectedWidth).append("\n")
                .append("rectedHeight : ").append(rectedHeight).append("\n")
                .append("rectedSample : ").append(rectedSample).append("\n");
        return builder.toString();
    }
}
