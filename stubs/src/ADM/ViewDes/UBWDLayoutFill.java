// Stand-in for the view-description platform's fill layout description, which can't be had.
package ADM.ViewDes;

public class UBWDLayoutFill extends UBWDLayout {
}
