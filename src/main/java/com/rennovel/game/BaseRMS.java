package com.rennovel.game;

import javax.microedition.rms.RecordStore;

/**
 * One record store of the game. open() creates the store when it is missing, then loads the stored
 * record, or adds the default one as record 1 when the store is still empty.
 */
public abstract class BaseRMS {

    private String rmsName;
    private RecordStore recordStore;

    public BaseRMS(String rmsName) {
        this.rmsName = rmsName;
    }

    public void open() throws Exception {
        try {
            // Passing true creates a missing store, so a first run finds it empty and writes the
            // default record.
            recordStore = RecordStore.openRecordStore(rmsName, true);
            if (recordStore.getNumRecords() == 0) {
                createDefaultData();
            } else {
                loadData();
            }
        } catch (Exception e) {
            // The new exception keeps only the store name, the step and the cause's text; the
            // cause's type and stack trace are lost.
            throw new Exception(rmsName + "::open::" + e);
        }
    }

    public void close() throws Exception {
        try {
            if (recordStore != null) {
                recordStore.closeRecordStore();
            }
        } catch (Exception e) {
            throw new Exception(rmsName + "::close::" + e);
        }
    }

    public RecordStore getRecordStore() {
        return recordStore;
    }

    public String getRMSName() {
        return rmsName;
    }

    abstract void loadData();

    abstract void createDefaultData();

    abstract void updateData();
}
