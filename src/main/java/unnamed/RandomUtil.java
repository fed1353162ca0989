/*
 * Picks a random int between min and max inclusive; for 2 and 5, nextInt(4) yields 0 to 3, and
 * adding 2 gives 2 to 5.
 */
package unnamed;

import java.util.Random;

public class RandomUtil {
    public static int randomInt(int min, int max) {

        Random rand = new Random();

        int randomNum = rand.nextInt((max - min) + 1) + min;

        return randomNum;
    }
}
