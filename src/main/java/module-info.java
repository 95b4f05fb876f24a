/**
 * Declares the module and its single dependency, the Bukkit API.
 */
module ultrautilities {
    requires bukkit;


}
