/*
 * Wraps PackageManager for reads of installed packages, launcher activities, boot receivers,
 * accessibility services and Play services activities. Each read picks the API-33 flags-object
 * overload or the older int overload by SDK level. Static helpers turn signing data into X.509
 * subject names and SHA-1 hex. toAppInfo turns a resolved launcher activity into an AppEntry with
 * its disabled state and, on request, how much of its icon is opaque. readState passes an
 * ActionTask pointing at this object to the PropertyRule held in both helper and cache. Several
 * one-line methods re-expose the same reads under other names.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Set;

public final class PackageQuery implements QueryContract {

   /**
    * Holds the getInstalledPackages flags built in the static block, the same value as
    * PACKAGE_FLAGS.
    */
   public static final int pendingIntentFlags;
   public static final List bootActions = ListFactory.listOfAll(new String[]{"android.intent.action.BOOT_COMPLETED", "android.intent.action.LOCKED_BOOT_COMPLETED"});
   /**
    * Values of getComponentEnabledSetting that toAppInfo treats as disabled: PackageManager's
    * DISABLED (2), DISABLED_USER (3) and DISABLED_UNTIL_USED (4). DEFAULT (0) and ENABLED (1)
    * count as not disabled.
    */
   public static final Set enabledStates;
   public final Context context;
   public final PackageManager packageManager;
   public final PropertyRule helper;
   /** The same cache under the name the app's hub clears. */
   public final PropertyRule cache;
   /** The flags getInstalledPackages reads with, under the name GooglePlayServicesCheck uses. */
   public static final int PACKAGE_FLAGS;


   /**
    * helper and cache are the same object, so clearing through either name affects the other.
    */
   public PackageQuery(Context context) {
      this.context = context;
      PackageManager manager = context.getPackageManager();
      this.packageManager = manager;
      this.helper = new PropertyRule((byte) 3);
      this.cache = this.helper;
   }

   /**
    * Returns the signing certificates for either API path. A missing signingInfo, or a null array,
    * gives an empty list rather than null.
    */
   public static List getSigners(PackageInfo packageInfo) {
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         SigningInfo signingInfo = packageInfo.signingInfo;
         if(signingInfo == null) {
            return EmptyItems.INSTANCE;
         }

         Signature[] signers;
         // With several signers, only the current APK signers are returned. A single signer
         // returns its certificate history, which can include earlier rotated certificates.
         if(signingInfo.hasMultipleSigners()) {
            signers = signingInfo.getApkContentsSigners();
         } else {
            signers = signingInfo.getSigningCertificateHistory();
         }

         return ArrayOps.toList(signers == null ? new Signature[0] : signers);
      }

      Signature[] signatures = packageInfo.signatures;
      return ArrayOps.toList(signatures == null ? new Signature[0] : signatures);
   }

   /**
    * Parses the signature bytes as an X.509 certificate and returns the subject DN in the RFC 2253
    * form of getName(). Any parse failure gives null.
    */
   public static String getSubjectName(Signature signature) {
      try {
         Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
         return ((X509Certificate) certificate).getSubjectX500Principal().getName();
      } catch (Exception e) {
         return null;
      }
   }

   static {
      // signing certificates (signatures before API 28) plus requested permissions
      int flags;
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         flags = 134217728;
      } else {
         flags = 64;
      }

      flags |= 4096;
      pendingIntentFlags = flags;
      PACKAGE_FLAGS = flags;
      enabledStates = ArrayOps.setOf(new Integer[]{2, 3, 4});
   }

   /**
    * The activity's class name, not its package, becomes the AppEntry's first value.
    */
   public final AppEntry toAppInfo(ResolveInfo resolveInfo, boolean withIcon) {
      PackageManager manager = this.packageManager;
      ActivityInfo activityInfo = resolveInfo.activityInfo;
      String packageName = activityInfo.packageName;
      String name = activityInfo.name;
      ComponentName component = new ComponentName(packageName, name);

      // If the component is unknown, the state stays 0 (DEFAULT), so the activity counts as
      // enabled.
      int state = 0;
      try {
         state = manager.getComponentEnabledSetting(component);
      } catch (IllegalArgumentException e) {
      }

      String className = component.getClassName();
      String label = resolveInfo.loadLabel(manager).toString();
      boolean disabled = enabledStates.contains(state);
      Double coverage = null;
      // Coverage stays null when no icon is requested, or when any step of loading and drawing it
      // throws.
      if(withIcon) {
         try {
            Drawable icon = resolveInfo.loadIcon(manager);
            Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);

            int opaque;
            try {
               icon.setBounds(0, 0, 48, 48);
               icon.draw(new Canvas(bitmap));
               // 2304 is 48 × 48, one int per pixel.
               int[] pixels = new int[2304];
               bitmap.getPixels(pixels, 0, 48, 0, 0, 48, 48);
               opaque = 0;

               // count pixels whose alpha is above about 10%
               for(int pixel = 0; pixel < 2304; ++pixel) {
                  // The unsigned shift keeps alpha in 0 to 255. A signed shift would make fully
                  // opaque pixels (0xFF......) negative, and they would never count.
                  if(pixels[pixel] >>> 24 > 25) {
                     opaque++;
                  }
               }
            } finally {
               // The bitmap is recycled even if drawing throws; the exception then skips the
               // coverage assignment.
               bitmap.recycle();
            }

            // For example, 1152 opaque pixels give 1152 / 2304 = 0.5.
            coverage = opaque / 2304.0;
         } catch (Exception e) {
         }
      }

      return new AppEntry(className, label, withIcon, disabled, coverage);
   }

   public final List getInstalledPackages() {
      int sdk = Build.VERSION.SDK_INT;
      int flags = pendingIntentFlags;
      PackageManager manager = this.packageManager;
      // 33 is TIRAMISU, the first level with the PackageInfoFlags overload.
      if(sdk >= 33) {
         List<PackageInfo> installedPackages = manager.getInstalledPackages(PackageManager.PackageInfoFlags.of(flags));
         return installedPackages;
      }

      List<PackageInfo> installedPackages = manager.getInstalledPackages(flags);
      return installedPackages;
   }

   public final List getLauncherActivities(int flags) {
      // Matches activities declared as app entry points, the ones a home screen shows.
      Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
      int sdk = Build.VERSION.SDK_INT;
      PackageManager manager = this.packageManager;
      if(sdk >= 33) {
         List<ResolveInfo> activities = manager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags));
         return activities;
      }

      List<ResolveInfo> activities = manager.queryIntentActivities(intent, flags);
      return activities;
   }

   public final List getBroadcastReceivers(String action) {
      Intent intent = new Intent(action);
      int sdk = Build.VERSION.SDK_INT;
      PackageManager manager = this.packageManager;
      if(sdk >= 33) {
         // On API 33 and later the flags come from PackageFlags.all(); older levels query with
         // flags 0.
         List<ResolveInfo> receivers = manager.queryBroadcastReceivers(intent, PackageFlags.all());
         return receivers;
      }

      List<ResolveInfo> receivers = manager.queryBroadcastReceivers(intent, 0);
      return receivers;
   }

   public final List getAccessibilityServices() {
      Intent intent = new Intent("android.accessibilityservice.AccessibilityService");
      int sdk = Build.VERSION.SDK_INT;
      PackageManager manager = this.packageManager;
      if(sdk >= 33) {
         List<ResolveInfo> services = manager.queryIntentServices(intent, PackageFlags.all());
         return services;
      }

      List<ResolveInfo> services = manager.queryIntentServices(intent, 0);
      return services;
   }

   public final InstalledAppsResult readState() {
      // The ActionTask refers back to this object's read with kind 6, and the helper's read
      // decides how the result is produced.
      ActionTask ref = new ActionTask(0, this, PackageQuery.class, "read", "read()Lexample/sampledev/droynis/core/Reading;", 0, (byte) 6);
      return this.helper.read(ref);
   }

   /** The footprints of the user apps (readState), under the name SettingsAuditCheck reads them by. */
   @Override
   public final InstalledAppsResult userApps() {
      return readState();
   }

   /** getSigners under the name GooglePlayServicesCheck uses. */
   public static List signaturesOf(PackageInfo packageInfo) {
      return getSigners(packageInfo);
   }

   /** The SHA-1 digest of bytes in lower-case hex, as certificate fingerprints are compared. */
   public static String sha1Hex(byte[] bytes) {
      try {
         byte[] digest = java.security.MessageDigest.getInstance("SHA-1").digest(bytes);
         StringBuilder hex = new StringBuilder(digest.length * 2);
         for (byte b : digest) {
            hex.append(String.format("%02x", b));
         }
         return hex.toString();
      } catch (java.security.NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * The class names of com.google.android.gms's activities, disabled ones included; null when
    * they can't be read.
    */
   public final java.util.ArrayList listActivities() {
      // An installed package with no activities gives an empty list. Any exception, such as the
      // package not being installed, gives null, so callers can tell the two apart.
      try {
         int flags = PackageManager.GET_ACTIVITIES | PackageManager.MATCH_DISABLED_COMPONENTS;
         PackageInfo info = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
               ? packageManager.getPackageInfo("com.google.android.gms", PackageManager.PackageInfoFlags.of(flags))
               : packageManager.getPackageInfo("com.google.android.gms", flags);
         java.util.ArrayList names = new java.util.ArrayList();
         if (info.activities != null) {
            for (ActivityInfo activity : info.activities) {
               names.add(activity.name);
            }
         }
         return names;
      } catch (Exception e) {
         return null;
      }
   }

   // The same reads under the names ActionTask's footprint read (kind 6) calls them by.

   /** The boot broadcasts a start-at-boot receiver listens for (bootActions). */
   public static final List startupActions = bootActions;

   public final List queryLaunchers(int flags) {
      return getLauncherActivities(flags);
   }

   public final List queryReceivers(String action) {
      return getBroadcastReceivers(action);
   }

   public final List queryServices() {
      return getAccessibilityServices();
   }

   public final List installedPackages() {
      return getInstalledPackages();
   }

   /**
    * shown is passed as withIcon, so it decides whether icon coverage is computed.
    */
   public final AppEntry toLauncherEntry(ResolveInfo resolveInfo, boolean shown) {
      return toAppInfo(resolveInfo, shown);
   }

   /** The signer's subject as AppFootprint keeps it (getSubjectName). */
   public static String fingerprint(Signature signature) {
      return getSubjectName(signature);
   }
}
