import com.hs.aflib.AFLibrary;
import com.hs.aflib.AFPoint;

import java.util.ArrayList;

/**
 * ComputeAFExample makes one ArrayList of AFPoint's from each of its three arguments, each a
 * comma-separated list of AX values, and prints their classification from AFLibrary.computeAF.
 */
public class ComputeAFExample {

    public static void main(String[] args) {
        ArrayList<ArrayList<AFPoint>> peakArrs = new ArrayList<>();
        for (String arg : args) {
            ArrayList<AFPoint> points = new ArrayList<>();
            for (String ax : arg.split(",")) {
                points.add(new AFPoint(Double.parseDouble(ax)));
            }
            peakArrs.add(points);
        }
        System.out.println("Classification: " + AFLibrary.computeAF(peakArrs.get(0), peakArrs.get(1), peakArrs.get(2)));
    }
}
