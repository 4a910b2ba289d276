// Stand-in for Minecraft's Entity: an id and a position in a world, each change printed on the console.
package net.minecraft;

public class class_1297 {
	public String id;
	public class_1937 world;
	public double x;
	public double y;
	public double z;
	public double velocityY;
	public class_1297 owner;

	public class_1937 method_37908() {
		return world;
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public boolean method_5805() {
		return world.entities.contains(this);
	}

	public void method_31472() {
		world.entities.remove(this);
		System.out.println("removed " + this);
	}

	public void method_23327(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		System.out.println("moved " + this);
	}

	/**
	 * Sets vertical velocity to y, ignoring x and z; Minecraft adds all three to the velocity.
	 */
	public void method_18800(double x, double y, double z) {
		velocityY = y;
		System.out.println("pushed " + this + " by " + x + " " + y + " " + z);
	}

	@Override
	public String toString() {
		return id + " at " + x + " " + y + " " + z;
	}
}
