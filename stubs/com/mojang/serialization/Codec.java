// Stand-in for DataFixerUpper's Codec: here it only decodes, from parsed JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
	A decode(JsonElement json);

	/** Reads this value from the named field of a JSON object. */
	default MapCodec<A> fieldOf(String name) {
		return fields -> {
			if (!fields.has(name)) {
				throw new IllegalArgumentException("No key " + name + " in " + fields);
			}
			return decode(fields.get(name));
		};
	}
}
