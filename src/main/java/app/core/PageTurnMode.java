/*
 * Three page-turn styles: book, flip or none.
 */
package app.core;

public enum PageTurnMode {
  BOOK, FLIP, NONE;
}
