// Stands in for protobuf-lite's CodedInputStream.
package app.core;

public abstract class CodedInput {
}
