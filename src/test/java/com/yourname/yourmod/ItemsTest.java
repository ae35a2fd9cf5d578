/*
 * Checks the two spoon items: a melee hit with one, a use of the other that strikes along the
 * look, and both being listed in the creative tab.
 */
package com.yourname.yourmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.entity.LivingEntity;

import org.junit.jupiter.api.Test;

class ItemsTest extends GameCase {

    @Test
    void spoonOfJusticeHitsAsADiamondSwordAndSlows() {
        LivingEntity zed = mob("Zed", 0, 0, 2);
        run("give yourmod:spoon_of_justice", "attack Zed");
        assertEquals(9.0f, zed.m_21223_()); // 1 + 7 + diamond's 3
        assertEquals("[slowness 254 100t]", zed.m_21220_().toString());
    }

    @Test
    void spoonOfJustaceHitsEverythingTenBlocksAlongTheLook() {
        // Near at 3 and Far at 9 are both within 10 ahead and each take 7 (20 to 13); Behind at -3
        // is off the look and keeps 20.
        LivingEntity near = mob("Near", 0, 0, 3);
        LivingEntity far = mob("Far", 0, 0, 9);
        LivingEntity behind = mob("Behind", 0, 0, -3);
        assertEquals("use: SUCCESS\n", run("give yourmod:spoon_of_justace", "use"));
        assertEquals(13.0f, near.m_21223_());
        assertEquals(13.0f, far.m_21223_());
        // Far gets slowness 255, one level above the 254 the melee spoon gives.
        assertEquals("[slowness 255 100t]", far.m_21220_().toString());
        assertEquals(20.0f, behind.m_21223_());
    }

    @Test
    void creativeTabListsTheModsItems() {
        String loaded = run("loaded");
        assertTrue(loaded.contains("tab \"YourMod\" icon yourmod:spoon_of_justice items [yourmod:spoon_of_justice, yourmod:spoon_of_justace]"), loaded);
    }
}
