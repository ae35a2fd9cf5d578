/*
 * Exercises the two beam attacks through GameCase: a key press as sans spawns a
 * GasterBlasterEntity that aims, charges, fires and then goes, a BeamPacket spawns a BeamEntity
 * directly, and a beam copied onto a client level rebuilds its path from spawn data. Each test
 * reads stamina from Stats, entities from the shared level and text from status, and pins down the
 * exact tick on which each stage happens.
 */
package com.yourname.yourmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.yourname.yourmod.entity.BeamEntity;
import com.yourname.yourmod.entity.GasterBlasterEntity;
import com.yourname.yourmod.entity.ModEntities;
import com.yourname.yourmod.network.BeamPacket;
import com.yourname.yourmod.network.ModNetwork;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import org.junit.jupiter.api.Test;

class BlasterAndBeamTest extends GameCase {

    @Test
    void blasterAimsChargesThenFiresElevenTicksAndGoes() {
        // Zed stands 6 along z from the player, inside the path the blaster fires along.
        LivingEntity zed = mob("Zed", 0, 0, 6);
        run("/role sans", "press H");
        assertEquals(491, Stats.getStamina(id));
        Entity blaster = level.entities().stream().filter(e -> e instanceof GasterBlasterEntity).findFirst().orElseThrow();
        // The blaster appears 2 ahead of the player at a height of 1.62, not at the player's own
        // position.
        assertEquals("(0.00, 1.62, 2.00)", blaster.m_20182_().toString());

        // 33 ticks in, Zed is untouched and the firing sound has not yet played.
        String status = run("tick 33", "status");
        assertEquals(20.0f, zed.m_21223_());
        assertTrue(status.contains("particles enchant x42"), status); // 20 aiming ticks, then 14 charging
        assertFalse(status.contains("gaster_blaster HOSTILE"), status);

        // The next tick plays the firing sound in the HOSTILE category but still does no damage,
        // so the sound and the damage fall on separate ticks.
        status = run("tick", "status");
        assertTrue(status.contains("sound yourmod:gaster_blaster HOSTILE"), status);
        assertEquals(20.0f, zed.m_21223_());
        // Damage comes on the tick after the sound, taking Zed from 20 to 10.
        run("tick");
        assertEquals(10.0f, zed.m_21223_()); // 2 magic damage from each of the 5 beam steps it stands in

        // Counting the damage tick, the blaster lasts eleven firing ticks: still alive after 1 +
        // 9, gone after the next one.
        run("tick 9");
        assertTrue(blaster.m_6084_());
        run("tick");
        assertFalse(blaster.m_6084_());
    }

    @Test
    void blasterStateSurvivesSaveAndLoad() {
        // Added straight to the level at the origin, with no owner, so no key press or stamina is
        // involved.
        GasterBlasterEntity blaster = add(ModEntities.GASTER_BLASTER.get().m_20615_(level), 0, 0, 0);
        run("tick 25"); // charging, 5 ticks of 15 done
        // The tag must carry the charge progress; the first blaster is removed afterwards so only
        // the loaded copy ticks.
        CompoundTag tag = blaster.m_20240_(new CompoundTag());
        blaster.m_146870_();

        GasterBlasterEntity loaded = ModEntities.GASTER_BLASTER.get().m_20615_(level);
        loaded.m_20258_(tag);
        // The copy joins the level only after the tag has been passed to m_20258_, so its first
        // tick already works from the saved state.
        add(loaded, 0, 0, 0);
        // 5 of 15 charging ticks are done, so 10 more should fire: nine here and the firing sound
        // on the tenth. A blaster that had restarted would need its aiming ticks again and stay
        // silent.
        run("tick 9", "status");
        assertTrue(run("tick", "status").contains("sound yourmod:gaster_blaster"));
    }

    @Test
    void beamPacketFiresABeamFromBeforeTheEyesForTwentyTicks() {
        // Zed stands 5 ahead of where the player is about to be placed.
        LivingEntity zed = mob("Zed", 0, 0, -5);
        run("tp 0 0 -10 0 0");
        // Sent before any role is set, so the server must refuse it.
        ModNetwork.CHANNEL.sendToServer(new BeamPacket());
        assertEquals(0, count("yourmod:beam")); // sans only
        run("/role sans");
        ModNetwork.CHANNEL.sendToServer(new BeamPacket());
        assertEquals(490, Stats.getStamina(id));
        BeamEntity beam = (BeamEntity) level.entities().stream().filter(e -> e instanceof BeamEntity).findFirst().orElseThrow();
        // The beam starts 1.5 ahead of the player (-8.5 against -10) at a height of 1.62.
        assertEquals("(0.00, 1.62, -8.50)", beam.m_20182_().toString());

        // One tick is enough for the beam to hurt, taking Zed from 20 to 17.
        run("tick");
        assertEquals(17.0f, zed.m_21223_()); // 1 magic damage from each of the 3 steps it stands in
        // The beam lives twenty ticks: still alive after 1 + 19, gone after the 21st.
        run("tick 19");
        assertTrue(beam.m_6084_());
        run("tick");
        assertFalse(beam.m_6084_());
    }

    @Test
    void beamCopyOnAClientLevelDrawsParticlesFromTheServersStartAlongItsDirection() {
        List<Vec3> rods = new ArrayList<>();
        // The anonymous ClientLevel keeps only the positions of one particle type, so other
        // particles drawn on the tick are not counted.
        ClientLevel client = new ClientLevel(true) {
            @Override
            public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
                if (particle == ParticleTypes.f_123810_) rods.add(new Vec3(x, y, z));
            }
        };
        BeamEntity beam = ModEntities.BEAM.get().m_20615_(level);
        beam.setStartPos(new Vec3(0, 1, 0));
        beam.setDirection(new Vec3(1, 0, 0));
        // The copy gets no setter calls; everything it knows must come from the spawn data of the
        // server-side beam.
        BeamEntity copy = ModEntities.BEAM.get().m_20615_(client);
        // m_5654_ is cast to NetworkHooks.SpawnEntity so that its data can be passed to
        // readSpawnData, the way the extra spawn data would reach a client copy.
        copy.readSpawnData(((NetworkHooks.SpawnEntity) beam.m_5654_()).data());
        // A single client tick draws the whole path.
        copy.m_8119_();
        assertEquals(40, rods.size()); // 10 blocks in steps of 0.25
        // The first point is the start itself and the last is 9.75, so the points run along +x
        // from 0 up to, but not including, 10.
        assertEquals("(0.00, 1.00, 0.00)", rods.get(0).toString());
        assertEquals("(9.75, 1.00, 0.00)", rods.get(39).toString());
        // Drawing the path does not end the client copy.
        assertTrue(copy.m_6084_());
    }
}
