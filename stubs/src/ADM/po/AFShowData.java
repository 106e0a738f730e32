// Stand-in for the view-description platform's display data, which can't be had.
package ADM.po;

public class AFShowData {
}
