// Stands in for the page type ViewState holds.
package app.core;

public final class PageInfo {
}
