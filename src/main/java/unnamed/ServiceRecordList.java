package unnamed;

import java.util.ArrayList;

/** The service records read from `dumpsys activity services`. */
public final class ServiceRecordList {
    public final ArrayList records;

    public ServiceRecordList(ArrayList records) {
        this.records = records;
    }
}
