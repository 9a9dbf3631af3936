/*
 * Owns one ResultBuffer, created with the holder and never replaced.
 */
package unnamed;

public final class ResultHolder {
    public final ResultBuffer results;

    public ResultHolder() {
        this.results = new ResultBuffer();
    }
}
