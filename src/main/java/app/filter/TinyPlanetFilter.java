/*
 * Renders a tiny planet from a flat image on the GPU. The fragment shader treats each output pixel
 * as an angle and a distance from the centre, taking the image column from the angle and the row
 * from the distance. Each public value field feeds one uniform. onInit looks up the uniform
 * locations and uploads every value; after that, changes reach the shader only through setFloat or
 * setSize.
 */
package app.filter;

import android.graphics.Point;
import android.opengl.GLES20;
import android.util.Log;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class TinyPlanetFilter extends GPUImageFilter {
  /**
   * An angle in radians. Pixels within blur of a full turn mix two samples, weighted by (2π -
   * angle)/blur, which softens the seam where the image's two ends meet.
   */
  public float blur = 0.5f;
  public int blurLocation;
  /**
   * When false, the shader flips the row as y = 1 - y.
   */
  public boolean fromTop = false;
  public int fromTopLocation;
  public float height = 4000.0f;
  public int heightLocation;
  /**
   * A positive value subtracts horizont·angle·r/(2π·height) from the row; a negative one uses
   * (height - r) in place of r. Either way the shift grows with the angle.
   */
  public float horizont = 0.0f;
  public int horizontLocation;
  /**
   * When false, each radius shrinks by r·r/(2·height) before zoom is applied.
   */
  public boolean linear = false;
  public int linearLocation;
  public float orientation = 0.0f;
  public int orientationLocation;
  /**
   * In degrees; the shader adds rotate·π/180 to every pixel's angle.
   */
  public float rotate = 0.0f;
  public int rotateLocation;
  public float width = 4000.0f;
  public int widthLocation;
  /**
   * Radii under height/zoom are multiplied by zoom. When zoom > 1, larger radii go through the
   * shader's compressing /7.0 formula instead.
   */
  public float zoom = 2.5f;
  public int zoomLocation;

  public TinyPlanetFilter() {
    // Worked example with the default values: the pixel at (1.0, 0.5) gets xSd = -2000, ySd = 0,
    // angle 1.5π - π = 0.5π and r = 2000. The radius is squeezed to 1500, then zoomed to 3750. Its
    // row is 1 - 0.9375 = 0.0625. Its column is (angle + blur)/(2π + blur) ≈ 0.305, which is what
    // ownPart1·partsPixels/_width reduces to.
    super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\nuniform float orientation;\nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
      "varying highp vec2 textureCoordinate;\nuniform highp sampler2D inputImageTexture;\nuniform highp float orientation;\nuniform highp float width;\nuniform highp float height;\nuniform highp float zoom;\nuniform highp float rotate;\nuniform highp float blur;\nuniform highp float linear;\nuniform highp float fromTop;\nuniform highp float horizont;\n\nvoid main()\n {\n    highp float _width = 0.0;   "
        + " highp float _height = 0.0;    if (orientation != 0.0){        _width = height;        _height = width;    } else {        _width = width;        _height = height;    }    highp float ratio = _width/_height;\n    highp float MPI = 3.14159265358979323846;\n    highp float xSd = _height*ratio/2.0 - textureCoordinate.x * _height*ratio;\n    highp float ySd = _height/2.0 - textureCoordinate.y * _height;\n    highp float angle = MPI * 1.5 + rotate * MPI/180.0 + atan(ySd / xSd);\n     \n    if (xSd < 0.0)\n    {\n        angle -= MPI ;\n    }\n    if (angle > MPI * 2.0){\n        angle -= MPI * 2.0;\n    }\n     \n    highp float r = sqrt(xSd * xSd + ySd * ySd);\n     \n    if (linear == 0.0){\n        r-= r*(r/(_height * 2.0));\n    }\n \n    if ((r  > (_height / zoom)) && (zoom > 1.0))\n    {\n        r = (((_height - zoom) - (r * zoom - _height) / 7.0));\n    "
        + "}\n    else\n    {\n        r *= zoom;\n    }\n \n    highp float parts = r * 8.0;\n    highp float partsPixels = _width/parts;\n    highp float angleShift1 = ((MPI * 2.0 + blur) / parts);\n    highp float ownPart1 = (angle +blur) / angleShift1;\n    highp float y = r/_height;\n     if (horizont  > 0.0){\n         y -= (horizont * angle * r/(MPI*2.0)) / _height;\n     }\n     if (horizont < 0.0){\n         y -= (horizont * angle * (_height - r)/(MPI*2.0)) / _height;\n     }\n\n    if (fromTop < 1.0){\n        y =  1.0 - y;\n    }\n    if (angle > MPI*2.0 - blur)\n    {\n        highp float angle1 = angle + blur - MPI * 2.0;\n        highp float y1 = r/_height;\n        if (horizont  > 0.0){\ny1 -= (horizont * (angle1 - blur) * r/(MPI*2.0)) / _height;\n        }\nif (horizont < 0.0){\ny1 -= (horizont * (angle1 - blur) * (_height - r)/(MPI*2.0)) / _height;\n        }\n        if (fromTop <"
        + " 1.0){\ny1 =  1.0- y1;\n        }\n\n        highp float ownPart2 = angle1 / angleShift1;\n        highp float blurStrange = (MPI*2.0 - angle)/blur;\n        if (orientation != 0.0){  "
        + "         gl_FragColor = (texture2D(inputImageTexture, vec2(y, (ownPart1 * partsPixels)/_width))*blurStrange) + (texture2D(inputImageTexture, vec2(y1,(ownPart2 * partsPixels)/_width))*(1.0-blurStrange)); \n        } else {      "
        + "     gl_FragColor = (texture2D(inputImageTexture, vec2((ownPart1 * partsPixels)/_width, y))*blurStrange) + (texture2D(inputImageTexture, vec2((ownPart2 * partsPixels)/_width, y1))*(1.0-blurStrange));\n        }    }else {\n        if (orientation != 0.0){    "
        + "       gl_FragColor = texture2D(inputImageTexture, vec2(y, (ownPart1 * partsPixels)/_width));\n        } else {           gl_FragColor = texture2D(inputImageTexture, vec2((ownPart1 * partsPixels)/_width, y));\n        }    }\n }");
  }

  @Override
  public void onInit() {
    super.onInit();
    this.orientationLocation = GLES20.glGetUniformLocation(getProgram(), "orientation");
    this.widthLocation = GLES20.glGetUniformLocation(getProgram(), "width");
    this.heightLocation = GLES20.glGetUniformLocation(getProgram(), "height");
    this.zoomLocation = GLES20.glGetUniformLocation(getProgram(), "zoom");
    this.rotateLocation = GLES20.glGetUniformLocation(getProgram(), "rotate");
    this.blurLocation = GLES20.glGetUniformLocation(getProgram(), "blur");
    this.linearLocation = GLES20.glGetUniformLocation(getProgram(), "linear");
    this.fromTopLocation = GLES20.glGetUniformLocation(getProgram(), "fromTop");
    this.horizontLocation = GLES20.glGetUniformLocation(getProgram(), "horizont");
    // push the current field values to the shader uniforms
    this.setFloat(this.orientationLocation, this.orientation);
    this.setFloat(this.heightLocation, this.height);
    this.setFloat(this.widthLocation, this.width);
    // The clamp is stored in the field as well, so later reads match what the shader got; a zoom
    // of 0 would divide by zero in height/zoom.
    if (this.zoom < 0.1F) {
      this.zoom = 0.1F;
    }
    this.setFloat(this.zoomLocation, this.zoom);
    this.setFloat(this.rotateLocation, this.rotate);
    this.setFloat(this.blurLocation, this.blur);
    // The shader declares linear and fromTop as floats, so the booleans are sent as 1.0 or 0.0.
    this.setFloat(this.linearLocation, this.linear ? 1.0F : 0.0F);
    this.setFloat(this.fromTopLocation, this.fromTop ? 1.0F : 0.0F);
    this.setFloat(this.horizontLocation, this.horizont);
  }

  /**
   * Takes the image's size into the width and height fields and their uniforms.
   */
  public void setSize(Point size) {
    // The size is stored in the fields too, so a later onInit uploads it.
    this.width = size.x;
    this.height = size.y;
    this.setFloat(this.widthLocation, this.width);
    this.setFloat(this.heightLocation, this.height);
  }

  // Public, so that the editor's bars can set the uniforms.
  @Override
  public void setFloat(int location, float value) {
    super.setFloat(location, value);
  }

  @Override
  public void onOutputSizeChanged(int outputWidth, int outputHeight) {
    // Only logs, without calling the base class; the shader's size comes from setSize, not from
    // the output size.
    Log.i("ShaderDebug", "onOutputSizeChanged " + outputWidth + " " + outputHeight + "  localwidth" + this.width);
  }
}
