package net.minecraft.world.entity.ai.navigation;

// Stand-in for Minecraft's PathNavigation: only whether a path is being followed.
public class PathNavigation {
    private boolean done;

    public void m_26569_() { done = false; }
    public void m_26573_() { done = true; }
    public boolean m_26571_() { return done; }
}
