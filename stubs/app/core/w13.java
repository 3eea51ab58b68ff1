// Stands in for androidx.sqlite's SupportSQLiteDatabase (obfuscated name).
package app.core;

public interface w13 {
}
