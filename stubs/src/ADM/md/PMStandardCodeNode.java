// Stand-in for the view-description platform's standard code node, which can't be had.
package ADM.md;

public class PMStandardCodeNode {
}
