// Stand-in for the game's class: an effect, known here by its category.
package net.minecraft.world.effect;

public record MobEffect(MobEffectCategory getCategory) {
}
