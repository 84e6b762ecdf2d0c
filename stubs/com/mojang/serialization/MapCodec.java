// Stand-in for DataFixerUpper's MapCodec: decodes a value from the fields of a parsed JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public interface MapCodec<A> {
	A decode(JsonObject fields);

	/** Makes this field part of a record codec for O. The getter would serve encoding, which nothing here does. */
	default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this);
	}
}
