package com.rennovel.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PiPoDesignerTest {

    @Test
    public void wrappedTextKeepsItsNewlinesAndItsLastLetter() {
        // A null Graphics measures only: the width of the last line and the y of the last line.
        int width = PiPoDesigner.stringWidth("aaa bbb") - 1;
        // A width one pixel short of "aaa bbb" forces a break at the space; lines are 17 apart, so
        // y 34 is the third line.
        assertEquals(PiPoDesigner.stringWidth("cc"),
                PiPoDesigner.drawString(null, "aaa bbb\ncc", 0, 0, 0, 0, width, 0));
        assertEquals("cc on the third line", 34, PiPoDesigner.dyWH);

        assertEquals(PiPoDesigner.stringWidth("c"),
                PiPoDesigner.drawString(null, "ab\nc", 0, 0, 0, 0, 200, 0));
        assertEquals("c on the second line", 17, PiPoDesigner.dyWH);
    }
}
