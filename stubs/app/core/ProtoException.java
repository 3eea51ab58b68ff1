// Stands in for protobuf-lite's InvalidProtocolBufferException.
package app.core;

import java.io.IOException;

public class ProtoException extends IOException {
    public ProtoException(String message) {
        super(message);
    }
}
