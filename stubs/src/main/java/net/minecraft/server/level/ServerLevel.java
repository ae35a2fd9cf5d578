package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's ServerLevel: particles sent to clients are recorded.
public class ServerLevel extends Level {
    public ServerLevel(boolean clientSide) { super(clientSide); }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) m_7106_(particle, x, y, z, dx, dy, dz);
        // Returns count, while Minecraft returns how many players the particles were sent to.
        return count;
    }
}
