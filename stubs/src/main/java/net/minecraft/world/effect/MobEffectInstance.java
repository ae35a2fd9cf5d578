package net.minecraft.world.effect;

// Stand-in for Minecraft's MobEffectInstance: an effect with its duration and amplifier.
public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffect m_19544_() { return effect; }
    public int m_19557_() { return duration; }
    public int m_19564_() { return amplifier; }

    /** Stand-in: one tick of the countdown; false once it has run out. */
    public boolean countDown() { return --duration > 0; }

    @Override
    public String toString() { return effect + " " + amplifier + " " + duration + "t"; }
}
