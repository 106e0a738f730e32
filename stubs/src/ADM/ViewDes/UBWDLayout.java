// Stand-in for the view-description platform's layout description, which can't be had.
package ADM.ViewDes;

public class UBWDLayout {
}
