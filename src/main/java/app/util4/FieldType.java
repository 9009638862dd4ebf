/*
 * Lists field kinds with the default each carries: zero for the four numeric kinds, FALSE for
 * BOOLEAN, empty values for STRING and BYTE_STRING, null for ENUM and MESSAGE.
 */
package app.util4;

public enum FieldType {
    INT(Integer.valueOf(0)),
    LONG( Long.valueOf(0L)),
    FLOAT(Float.valueOf(0.0F)),
    DOUBLE(Double.valueOf(0.0D)),
    BOOLEAN( Boolean.FALSE),
    STRING( ""),
    BYTE_STRING(com.google.protobuf.ByteString.EMPTY),
    ENUM( null),
    MESSAGE(null);

    public final Object defaultValue;

    FieldType(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
