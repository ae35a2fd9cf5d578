/*
 * Covers bone projectiles: how many bones each role fires and for how much, the bone rain and its
 * stamina cost, and the rules a bone keeps about its owner, its first ticks, the blue type and
 * papyrus mode, plus how the values read through KR.get count down. bones() gathers the live
 * bones, bone() places one with fixed settings, and targetFor() puts a mob where a flying bone
 * will be after its next tick.
 */
package com.yourname.yourmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.yourname.yourmod.entity.BoneProjectileEntity;
import com.yourname.yourmod.entity.BoneType;
import com.yourname.yourmod.entity.ModEntities;
import com.yourname.yourmod.network.BoneRainPacket;
import com.yourname.yourmod.network.KR;
import com.yourname.yourmod.network.ModNetwork;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;

import org.junit.jupiter.api.Test;

class BoneTest extends GameCase {

    /**
     * Filters the level at the moment of the call, so a list taken before a tick can hold bones
     * that are gone afterwards.
     */
    List<BoneProjectileEntity> bones() {
        return level.entities().stream().filter(e -> e instanceof BoneProjectileEntity).map(e -> (BoneProjectileEntity) e).toList();
    }

    /**
     * Places a bone at the given point with the test player passed to m_5602_ and a damage amount
     * fixed at 4, which is why the checks that use it expect 20 to drop to 16.
     */
    BoneProjectileEntity bone(BoneType type, boolean papyrus, double x, double y, double z) {
        BoneProjectileEntity bone = add(new BoneProjectileEntity(ModEntities.BONE_PROJECTILE.get(), level), x, y, z);
        bone.m_5602_(player);
        bone.setBoneType(type);
        bone.setDamageAmount(4);
        bone.setPapyrusMode(papyrus);
        return bone;
    }

    /** Makes the one flying bone normal and puts a mob where its next tick takes it. */
    LivingEntity targetFor(BoneProjectileEntity bone) {
        // Forcing NORMAL stops a blue bone from skipping the target, which does not move.
        bone.setBoneType(BoneType.NORMAL);
        return mob("Zed", bone.m_20185_() + bone.m_20184_().f_82479_, 0, bone.m_20189_() + bone.m_20184_().f_82481_);
    }

    @Test
    void sansFiresOneBoneForFourDamageAndKarma() {
        // One press of R as sans gives one bone moving 2.5 along z.
        String status = run("/role sans", "press R", "status");
        assertEquals(1, bones().size());
        assertEquals(2.5, bones().get(0).m_20184_().f_82481_, 1e-9);
        assertEquals(496, Stats.getStamina(id));
        assertTrue(status.contains("sound yourmod:boneshot MASTER"), status);

        LivingEntity zed = targetFor(bones().get(0));
        // The hit takes Zed from 20 to 16, sets the KR value to 12 and spends the bone.
        run("tick");
        assertEquals(16.0f, zed.m_21223_());
        assertEquals(12, KR.get(zed.m_20148_()));
        int delay = KR.getTimer(zed.m_20148_());
        // For example, 99 passes: it is at least 19, below 200, and 99 + 1 is a multiple of 20.
        assertTrue(delay >= 19 && delay < 200 && (delay + 1) % 20 == 0, "delay " + delay); // 1-10 s, one tick counted
        assertTrue(bones().isEmpty());

        // 212 ticks outlast the longest allowed delay of 199 plus 12 draining ticks, so by then
        // the value is 0 and the drain has cost Zed some health.
        run("tick 212");
        assertEquals(0, KR.get(zed.m_20148_()));
        assertTrue(zed.m_21223_() < 16.0f);
    }

    @Test
    void papyrusFiresThreeBonesForEightDamageWithoutKarma() {
        run("/role papyrus", "press R");
        List<BoneProjectileEntity> three = bones();
        assertEquals(3, three.size());
        // Only the middle bone is kept, so exactly one hit reaches Zed.
        three.get(0).m_146870_();
        three.get(2).m_146870_();
        LivingEntity zed = targetFor(three.get(1));
        run("tick");
        // A papyrus bone takes 8 (20 to 12) and leaves the KR value at 0.
        assertEquals(12.0f, zed.m_21223_());
        assertEquals(0, KR.get(zed.m_20148_()));
    }

    @Test
    void boneRainDropsTwentyBonesFromOneHeightAroundPapyrus() {
        String status = run("/role papyrus", "press V", "status");
        assertTrue(status.contains("sees: [action bar] BONE RAIN!"), status);
        assertEquals(20, bones().size());
        // Every bone has the same height as the first, and that height must lie in the range the
        // comment gives.
        double y = bones().get(0).m_20186_();
        assertTrue(y >= 17.5 && y < 27.5, "y " + y); // 20-30 above, one tick fallen
        for (BoneProjectileEntity b : bones()) {
            assertEquals(y, b.m_20186_());
            assertEquals(-2.55, b.m_20184_().f_82480_, 1e-9);
            // Each bone starts within 30 on x and on z of papyrus, who stands at the origin.
            assertTrue(Math.abs(b.m_20185_()) <= 30 && Math.abs(b.m_20189_()) <= 30);
        }
        assertEquals(491, Stats.getStamina(id)); // 10 a rain, then the tick's 1

        // no rain for sans, nor for papyrus short of 10 stamina
        bones().forEach(b -> b.m_146870_());
        run("/role sans");
        // Sent as sans, this must add no bones.
        ModNetwork.CHANNEL.sendToServer(new BoneRainPacket());
        // 491 less 482 leaves 9, one short of the 10 a rain costs, so the press below must add
        // nothing.
        Stats.useStamina(id, 482);
        run("/role papyrus", "press V");
        assertTrue(bones().isEmpty());
    }

    @Test
    void boneSparesItsOwnerAndWaitsTwoTicks() {
        // Spawned on its owner, half a block above the origin.
        BoneProjectileEntity onOwner = bone(BoneType.NORMAL, false, 0, 0.5, 0);
        run("tick 3");
        // Three ticks pass with the owner unhurt and the bone still alive, so meeting its owner
        // neither hurts nor spends it.
        assertEquals(20.0f, player.m_21223_());
        assertTrue(onOwner.m_6084_());

        LivingEntity zed = mob("Zed", 5, 0, 5);
        BoneProjectileEntity bone = bone(BoneType.NORMAL, false, 5, 0.5, 5);
        // The first tick does nothing even with Zed right at the bone; the second hits for 4 and
        // spends the bone.
        run("tick");
        assertEquals(20.0f, zed.m_21223_());
        assertTrue(bone.m_6084_());
        run("tick");
        assertEquals(16.0f, zed.m_21223_());
        assertFalse(bone.m_6084_());
    }

    @Test
    void blueBoneHarmsOnlyAMovingTarget() {
        LivingEntity still = mob("Still", 5, 0, 5);
        // A blue bone at a target that does not move is spent after two ticks without harm.
        BoneProjectileEntity first = bone(BoneType.BLUE, false, 5, 0.5, 5);
        run("tick 2");
        assertEquals(20.0f, still.m_21223_());
        assertFalse(first.m_6084_());

        LivingEntity moving = mob("Moving", -5, 0, 5);
        // Given 0.2 along x through m_20334_, with the bone placed 0.2 ahead of it.
        moving.m_20334_(0.2, 0, 0);
        bone(BoneType.BLUE, false, -4.8, 0.5, 5);
        run("tick 2");
        assertEquals(16.0f, moving.m_21223_());
    }

    @Test
    void papyrusBoneSparesATargetAtFourHealth() {
        LivingEntity weak = mob("Weak", 5, 0, 5);
        // At 4 health the target is spared, yet the bone is still spent.
        weak.m_21153_(4);
        BoneProjectileEntity bone = bone(BoneType.NORMAL, true, 5, 0.5, 5);
        run("tick 2");
        assertEquals(4.0f, weak.m_21223_());
        assertFalse(bone.m_6084_());
    }

    @Test
    void karmaDrainsOneATickHurtingEveryTenthTickAboveOneHealth() {
        run("join Bob"); // a second player near them changes nothing
        LivingEntity zed = mob("Zed", 3, 0, 3);
        LivingEntity low = mob("Low", -3, 0, 3);
        low.m_21153_(1);
        // Both values start at 12; Low starts at 1 health.
        KR.set(zed.m_20148_(), 12);
        KR.set(low.m_20148_(), 12);
        // After 11 ticks, 12 has drained to 1 and Zed has lost 1 health, once.
        run("tick 11");
        assertEquals(1, KR.get(zed.m_20148_()));
        assertEquals(19.0f, zed.m_21223_()); // tick count 10 only
        run("tick");
        assertEquals(0, KR.get(zed.m_20148_()));
        assertEquals(0, KR.get(low.m_20148_()));
        // Low, at 1 health, is never hurt, even though its value also drains to 0.
        assertEquals(1.0f, low.m_21223_());
    }
}
