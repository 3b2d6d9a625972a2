// Stand-in for the LayaAir engine's runtime proxy type (the engine is not rebuilt here).
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
}
