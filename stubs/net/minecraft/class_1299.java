// Stand-in for Minecraft's EntityType: an id and a way to create the entity, none for a type that can't be spawned.
package net.minecraft;

import java.util.function.Supplier;

public record class_1299<T extends class_1297>(String id, Supplier<T> factory) {
	public T method_47821(class_3218 world, class_2338 pos, class_3730 reason) {
		if (factory == null) {
			return null;
		}
		T entity = factory.get();
		entity.id = id;
		entity.x = pos.method_10263() + 0.5;
		entity.y = pos.method_10264();
		entity.z = pos.method_10260() + 0.5;
		world.method_8649(entity);
		return entity;
	}
}
