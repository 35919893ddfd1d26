// Stand-in for the game's class: an effect on a player.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public record MobEffectInstance(Holder<MobEffect> getEffect) {
}
