// Stand-in for the view-description platform's tree root interface, which can't be had.
package sgi.basePi;

public interface ABTreeRoot_I {

	void setSlt(boolean slt);
}
