// Stand-in for JiaoZi player's media engine base (cn.jzvd.JZMediaInterface). The stand-in player
// plays nothing, so it never creates or drives an engine; the class an app names is only kept.
package cn.jzvd;

public abstract class JZMediaInterface {
    public Jzvd jzvd;

    public JZMediaInterface(Jzvd jzvd) {
        this.jzvd = jzvd;
    }
}
