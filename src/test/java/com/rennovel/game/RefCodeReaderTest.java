/*
 * Checks where RefCodeReader gets the refcode and user name under the headless host, and how it
 * parses a .dat resource into key-value pairs.
 */
package com.rennovel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.rennovel.core.Phone;

import org.junit.Test;

public class RefCodeReaderTest {

    @Test
    public void withoutAttributesTheRefcodeComesFromResourceDat() throws Exception {
        Phone.start();
        // Headless passes no application attributes, so the refcode and user name are resource.dat's.
        assertEquals("000000", MyMidlet.refcodeReader.getRefcode());
        assertEquals("player", MyMidlet.refcodeReader.getUserName());
    }

    @Test
    public void datLinesAreTrimmedKeyValuePairs() throws Exception {
        Phone.start();
        RefCodeReader reader = new RefCodeReader(Phone.midlet);
        // Clearing first means the later key and size checks count the pairs of refcodes.dat
        // alone.
        reader.hashtable.clear();
        reader.readDatFile("/refcodes.dat");
        assertEquals("second", reader.hashtable.get("refcode"));
        assertEquals("player one", reader.hashtable.get("username"));
        assertEquals("end", reader.hashtable.get("tail"));
        // No entry may have an empty key.
        assertFalse(reader.hashtable.containsKey(""));
        assertEquals(4, reader.hashtable.size());
    }
}
