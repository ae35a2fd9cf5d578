package net.minecraft.util;

import java.util.Random;

// Stand-in for Minecraft's RandomSource, over java.util.Random.
public interface RandomSource {
    boolean m_188499_();
    double m_188500_();
    float m_188501_();
    int m_188503_(int bound);

    static RandomSource m_216327_() {
        Random r = new Random();
        return new RandomSource() {
            public boolean m_188499_() { return r.nextBoolean(); }
            public double m_188500_() { return r.nextDouble(); }
            public float m_188501_() { return r.nextFloat(); }
            public int m_188503_(int bound) { return r.nextInt(bound); }
        };
    }
}
