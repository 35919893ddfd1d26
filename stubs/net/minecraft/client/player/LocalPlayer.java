// Stand-in for the game's class: the client's player and its effects.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

public class LocalPlayer {
    private final List<MobEffectInstance> effects = new ArrayList<>();

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects;
    }

    public void addEffect(MobEffectInstance effect) {
        effects.add(effect);
    }
}
