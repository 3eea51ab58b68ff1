/*
 * Three modes: no selection, a selection, or a cursor.
 */
package app.core;

public enum SelectionMode {
   None,
   Selection,
   Cursor;
}
