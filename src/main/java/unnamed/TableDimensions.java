/*
 * Value pair of row and column counts with field-wise equals and hashCode; toString labels the
 * pair CollectionInfo.
 */
package unnamed;

public final class TableDimensions {
    public final int rowCount;
    public final int columnCount;

    public TableDimensions(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TableDimensions)) {
            return false;
        } else {
            TableDimensions that = (TableDimensions) other;
            if (this.rowCount != that.rowCount) {
                return false;
            } else {
                // Rows are compared first; columns decide only when rows match.
                return this.columnCount == that.columnCount;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.rowCount);
        // For 2 rows and 3 columns this gives 2 * 31 + 3 = 65.
        result = result * 31 + Integer.hashCode(this.columnCount);
        return result;
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("CollectionInfo(rowCount=", this.rowCount, ", columnCount=", this.columnCount, ")");
    }
}
