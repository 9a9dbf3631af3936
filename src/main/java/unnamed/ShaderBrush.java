/*
 * A brush that returns the same wrapped Shader for every requested size.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush extends GradientBrush {

  public final Shader shader;

  public ShaderBrush(Shader shader) {
    this.shader = shader;
  }

  @Override
  public final Shader createShader(long size) {
    return this.shader;
  }

}
