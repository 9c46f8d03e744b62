/*
 * Builds a Menu from the master-has-pass tables on the start screen and paints it at (40, 50). It
 * checks how many items fit and that the visible window scrolls so the selection stays inside it.
 */
package com.rennovel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rennovel.core.Phone;

import javax.microedition.lcdui.Graphics;

import org.junit.Test;

public class MenuTest {

    @Test
    public void menuBuildsAndItsWindowScrollsWithTheSelection() throws Exception {
        Phone.home();
        Menu menu = new Menu(Phone.screen(), Menu.menuTableMasterHasPass, Menu.frameTableMasterHasPass);
        menu.setPosition(40, 50);
        Graphics g = Phone.game.getGameGraphics();
        menu.paint(g);
        assertEquals(6, menu.maxItemOn);
        // 213 - 198 = 15, which integer division halves to 7, and 7 below y 50 gives 57.
        assertEquals(57, menu.items[0].getY()); // (213 - 6 * 33) / 2 below the top
        for (int i = 0; i < 6; i++) {
            menu.down(); // the sixth press scrolls the window one item
        }
        menu.paint(g);
        menu.down(); // again, while the list still scrolls
        menu.paint(g);
        // Several further paints let the scrolling window move before the first visible item's y
        // is compared.
        menu.paint(g);
        menu.paint(g);
        assertEquals("the window's first item on top", 57, menu.items[menu.minIndexMenu].getY());
        // The selected index must lie inside the window, which runs from minIndexMenu over
        // maxItemOn items.
        assertTrue(menu.index < menu.minIndexMenu + menu.maxItemOn);
    }
}
