// Stand-in for the Chuanglan liveness engine (obfuscated package a.a), which no registry serves: how many images a session keeps.
package a.a.c.c;

public enum d {
    SINGLE_IMAGE, MULTI_IMAGE
}
