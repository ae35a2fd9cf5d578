/*
 * Checks what the client draws and registers: the stamina bar's width, colour and text for each
 * role, the render lines the entity renderers emit for bones, blasters and beams, and the key
 * mappings and model layers present after loading. Every check compares text returned by run.
 */
package com.yourname.yourmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.yourname.yourmod.entity.BoneProjectileEntity;
import com.yourname.yourmod.entity.BoneType;
import com.yourname.yourmod.entity.ModEntities;

import org.junit.jupiter.api.Test;

class ClientTest extends GameCase {

    @Test
    void staminaBarShowsTheRolesStaminaInItsColour() {
        // With no role set, render draws no bar at all.
        assertEquals("", run("render"));

        Stats.useStamina(id, 250);
        String hud = run("/role sans", "render");
        // At 250 of 500 the fill runs from 163 to 213, 50 wide, so a full bar is 100 wide.
        assertTrue(hud.contains("hud fill 163,20..213,30 #FF55AAFF"), hud);
        assertTrue(hud.contains("hud text \"SANS STAMINA: 250\" at 162,8"), hud);

        PapStats.setStamina(id, 100);
        hud = run("/role papyrus", "render");
        // 100 of 400 gives a bar 25 wide, from 163 to 188.
        assertTrue(hud.contains("hud fill 163,20..188,30 #FFFF5555"), hud); // out of 400
        assertTrue(hud.contains("\"PAPYRUS STAMINA: 100\""), hud);

        hud = run("/role frisk", "render");
        // Still 50 wide, as the Stats stamina is still 250, but green for frisk.
        assertTrue(hud.contains("hud fill 163,20..213,30 #FF55FF55"), hud);
    }

    @Test
    void renderersDrawBonesBlastersAndNoBeam() {
        // One blue bone and one left at its default type, so the two render lines can be told
        // apart by colour and light.
        BoneProjectileEntity blue = add(new BoneProjectileEntity(ModEntities.BONE_PROJECTILE.get(), level), 0, 5, 5);
        blue.setBoneType(BoneType.BLUE);
        add(ModEntities.GASTER_BLASTER.get().m_20615_(level), 0, 5, 0);
        add(ModEntities.BEAM.get().m_20615_(level), 0, 5, -5);
        add(new BoneProjectileEntity(ModEntities.BONE_PROJECTILE.get(), level), 5, 5, 5);
        String frame = run("render");
        assertTrue(frame.contains("render yourmod:bone_projectile: 5 cubes [rgb 0.3/0.7/1.0 light 15728880] "
                + "[entity_cutout_no_cull(yourmod:textures/entity/wbone.png)]"), frame);
        // The bone of default type draws white and with a different light value from the blue one.
        assertTrue(frame.contains("render yourmod:bone_projectile: 5 cubes [rgb 1.0/1.0/1.0 light 15728640]"), frame);
        assertTrue(frame.contains("render yourmod:gaster_blaster: 13 cubes [rgb 1.0/1.0/1.0 light 15728640] "
                + "[entity_cutout_no_cull(yourmod:textures/entity/gb.png)]"), frame);
        // The beam renderer draws no cubes and only names a texture.
        assertTrue(frame.contains("render yourmod:beam: 0 cubes [] [] texture yourmod:textures/entity/blank.png"), frame);
    }

    @Test
    void keyMappingsAreRegisteredAtStart() {
        String loaded = run("loaded");
        // The list mixes plain names with translation keys, and its order is checked exactly.
        assertTrue(loaded.contains("key mappings [boss music, secondary, key.yourmod.tele_slam, key.yourmod.blink, primary, key.yourmod.blaster, "
                + "key.yourmod.nyeh, key.yourmod.bone, key.yourmod.bone_rain]"), loaded);
        assertTrue(loaded.contains("model layers [yourmod:wbone#main, yourmod:gaster_blaster#main]"), loaded);
    }
}
