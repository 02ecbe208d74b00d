package mdi.sdk

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * Package names of apps that root, hide root, tamper, tunnel, proxy or fake locations, and the
 * package-manager queries that tell which of them are installed or running.
 */
internal object RootAppLists {
    val rootingPackages = listOf(
        "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su",
        "com.noshufou.android.su.elite", "com.koushikdutta.superuser", "com.thirdparty.superuser",
        "com.yellowes.su", "com.kingroot.kinguser", "com.kingo.root", "com.smedialink.oneclickroot",
        "com.zhiqupk.root.global", "com.alephzain.framaroot"
    )
    val cloakingPackages = listOf(
        "com.devadvance.rootcloak", "com.devadvance.rootcloakplus", "de.robv.android.xposed.installer",
        "com.saurik.substrate", "com.zachspong.temprootremovejb", "com.amphoras.hidemyroot",
        "com.amphoras.hidemyrootadfree", "com.formyhm.hiderootPremium", "com.formyhm.hideroot"
    )
    val dangerousPackages = listOf(
        "com.koushikdutta.rommanager", "com.koushikdutta.rommanager.license", "com.dimonvideo.luckypatcher",
        "com.chelpus.lackypatch", "com.ramdroid.appquarantine", "com.ramdroid.appquarantinepro",
        "com.android.vending.billing.InAppBillingService.COIN", "com.chelpus.luckypatcher"
    )
    val vpnPackages = listOf(
        "com.nordvpn.android", "com.expressvpn.vpn", "net.openvpn.openvpn", "de.blinkt.openvpn",
        "com.wireguard.android", "free.vpn.unblock.proxy.turbovpn", "com.protonvpn.android"
    )
    val proxyPackages = listOf(
        "org.proxydroid", "com.cx.proxy", "org.torproject.android", "com.getsurfboard",
        "com.github.shadowsocks", "com.v2ray.ang"
    )
    val mockLocationPackages = listOf(
        "com.lexa.fakegps", "com.incorporateapps.fakegps.fre", "com.blogspot.newapphorizons.fakegps",
        "com.theappninjas.fakegpsjoystick", "com.evezzon.fakegps", "ru.gavrikov.mocklocations"
    )

    private fun installedPackageInfos(context: Context, flags: Int): List<PackageInfo> =
        context.packageManager.getInstalledPackages(flags)

    /** The given packages that are installed. */
    fun installedPackages(context: Context, packages: List<String>): List<String> =
        packages.filter {
            try {
                context.packageManager.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

    /** The given packages that have a running process. */
    fun runningPackages(context: Context, packages: List<String>): List<String> {
        val running = runningApps(context)
        return packages.filter { running.contains(it) }
    }

    /** Every installed package. */
    fun installedApps(context: Context): List<String> =
        installedPackageInfos(context, 0).map { it.packageName }

    /** Packages of the running processes this app can see. */
    fun runningApps(context: Context): List<String> {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.runningAppProcesses.orEmpty().flatMap { it.pkgList?.asList() ?: listOf(it.processName) }.distinct()
    }

    /** Installed packages that request ACCESS_MOCK_LOCATION, other than this app. */
    fun mockLocationApps(context: Context): Array<String> =
        installedPackageInfos(context, PackageManager.GET_PERMISSIONS)
            .filter { it.packageName != context.packageName }
            .filter { it.requestedPermissions?.contains(Manifest.permission.ACCESS_MOCK_LOCATION) == true }
            .map { it.packageName }
            .toTypedArray()

    /**
     * For each permission that lets an app watch or drive the screen (accessibility binding, overlay,
     * device admin, notification listener), the installed packages other than this app requesting it.
     */
    fun appsWithSpecialPermissions(context: Context): Map<String, List<String>> {
        val permissions = listOf(
            Manifest.permission.BIND_ACCESSIBILITY_SERVICE, Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.BIND_DEVICE_ADMIN, Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE
        )
        val infos = installedPackageInfos(context, PackageManager.GET_PERMISSIONS)
            .filter { it.packageName != context.packageName }
        return permissions.associateWith { permission ->
            infos.filter { it.requestedPermissions?.contains(permission) == true }.map { it.packageName }
        }
    }
}
