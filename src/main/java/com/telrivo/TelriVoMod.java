package com.telrivo;

import com.telrivo.world.ModWorldPresets;
import com.telrivo.world.gen.HillyChunkGenerator;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TelriVoMod implements ModInitializer {
	public static final String MOD_ID = "telrivo";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Ładowanie World Pillars...");
		
		// Rejestruj chunk generator
		class_2378.method_10230(
			class_7923.field_41157,
			id("hilly"),
			HillyChunkGenerator.CODEC
		);
		ModWorldPresets.register();
		
		LOGGER.info("✓ World Pillars załadowany! Generator: telrivo:hilly");
	}
	
	/**
	 * Builds an identifier in this mod's namespace. For example, id("hilly") gives
	 * telrivo:hilly, the name the generator codec is registered under.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
