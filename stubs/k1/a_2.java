/*
 * Stand-in name for androidx.room.migration.AutoMigrationSpec.
 */
package k1;

import androidx.room.migration.AutoMigrationSpec;

public interface a_2 extends AutoMigrationSpec {
}
