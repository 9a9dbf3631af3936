package unnamed;

/** A parse of a dump's text, under the name FullScreenAlertCheck types it by: a ParseSuccess with its entries, or a failure. */
public interface ParseResult {
}
