// Stand-in for the Chuanglan liveness engine (obfuscated package a.a), which no registry serves: detection difficulty.
package a.a.c.c;

public enum a_2 {
    EASY, NORMAL, HARD, HELL
}
