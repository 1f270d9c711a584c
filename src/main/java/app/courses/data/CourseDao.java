package app.courses.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Maybe;

/**
 * Room data access for courses, categories, sub_category_items, pdf_items and video_items. Queries
 * bind their argument when the method is called and run inside a callable passed to RxRoom.
 * Inserts run in a transaction inside a callable. The two deletes run at once on the calling
 * thread. The column names in the SQL strings, the bind indices and the entity constructor
 * argument order must all stay in step.
 */
public final class CourseDao implements AppDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CourseEntity> courseInsertionAdapter;
    public final EntityInsertionAdapter<CategoryEntity> categoryInsertionAdapter;
    public final EntityInsertionAdapter<SubCategoryEntity> subCategoryInsertionAdapter;
    public final EntityInsertionAdapter<PdfEntity> pdfInsertionAdapter;
    public final EntityInsertionAdapter<VideoEntity> videoInsertionAdapter;
    public final EntityDeletionOrUpdateAdapter<PdfEntity> pdfDeletionAdapter;
    public final EntityDeletionOrUpdateAdapter<VideoEntity> videoDeletionAdapter;

    /**
     * Builds one adapter per table once. Each adapter keeps its SQL and reuses it on every call
     * made through this DAO.
     */
    public CourseDao(RoomDatabase db) {
        super();
        this.database = db;
        this.courseInsertionAdapter = new EntityInsertionAdapter<CourseEntity>(db) {
            @Override
            public String createQuery() {
                // OR REPLACE: a row that conflicts with a stored key replaces the old row instead
                // of failing. Placeholders 1 to 23 follow this column list, so bind() must keep
                // the same order.
                return "INSERT OR REPLACE INTO `courses` (`id`,`courseId`,`courseName`,`courseType`,`description`,`purchaseDate`,`price`,`mrp`,`thumbnail`,`lectureCount`,`syllabus`,`freeTelegram`,`telegram`,`isNew`,`published`,`active`,`purchased`,`validity`,`isLive`,`discountPercent`,`tags`,`deactivateStatus`,`transactionDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CourseEntity value) {
                // SQLite bind positions start at 1, so index 1 is the first column in the list,
                // id. A null field is bound as SQL NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getCourseId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCourseId());
                }

                if (value.getCourseName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCourseName());
                }

                if (value.getCourseType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCourseType());
                }

                if (value.getDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescription());
                }

                if (value.getPurchaseDate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPurchaseDate());
                }

                if (value.getPrice() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPrice());
                }

                if (value.getMrp() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getMrp());
                }

                if (value.getThumbnail() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getThumbnail());
                }

                if (value.getLectureCount() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLectureCount());
                }

                if (value.getSyllabus() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSyllabus());
                }

                if (value.getFreeTelegram() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getFreeTelegram());
                }

                if (value.getTelegram() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getTelegram());
                }

                if (value.getIsNew() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getIsNew());
                }

                if (value.getPublished() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getPublished());
                }

                if (value.getActive() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getActive());
                }

                if (value.getPurchased() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPurchased());
                }

                if (value.getValidity() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getValidity());
                }

                if (value.getIsLive() == null) {
                    stmt.bindNull(19);
                } else {
                    // isLive is the only course column bound as an integer; every other course
                    // field goes in as text. The readers fetch it with getInt to match.
                    stmt.bindLong(19, value.getIsLive().intValue());
                }

                if (value.getDiscountPercent() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDiscountPercent());
                }

                if (value.getTags() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getTags());
                }

                if (value.getDeactivateStatus() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getDeactivateStatus());
                }

                if (value.getTransactionDate() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getTransactionDate());
                }
            }
        };
        this.categoryInsertionAdapter = new EntityInsertionAdapter<CategoryEntity>(db) {
            @Override
            public String createQuery() {
                // OR REPLACE, as for courses. The six placeholders follow the column order written
                // here.
                return "INSERT OR REPLACE INTO `categories` (`id`,`categoryName`,`videoCount`,`courseId`,`thumbnail`,`colorCode`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getCategoryName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCategoryName());
                }

                if (value.getVideoCount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVideoCount());
                }

                if (value.getCourseId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCourseId());
                }

                if (value.getThumbnail() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getThumbnail());
                }

                if (value.getColorCode() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getColorCode());
                }
            }
        };
        this.subCategoryInsertionAdapter = new EntityInsertionAdapter<SubCategoryEntity>(db) {
            @Override
            public String createQuery() {
                // subCategoryId comes first in this column list, so bind() starts with it at index
                // 1. OR REPLACE overwrites a conflicting row, as for courses.
                return "INSERT OR REPLACE INTO `sub_category_items` (`subCategoryId`,`subCategory`,`catId`,`videoCount`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SubCategoryEntity value) {
                if (value.getSubCategoryId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSubCategoryId());
                }

                if (value.getSubCategory() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSubCategory());
                }

                if (value.getCatId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCatId());
                }

                if (value.getVideoCount() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVideoCount());
                }
            }
        };
        this.pdfInsertionAdapter = new EntityInsertionAdapter<PdfEntity>(db) {
            @Override
            public String createQuery() {
                // An id of 0 is turned into NULL by nullif before it reaches the id column, so a
                // new entity can carry 0 and the database fills the id; any other id is inserted
                // as given. Example: id 0 supplies NULL, id 12 supplies 12. With OR ABORT, a
                // constraint conflict fails the statement and insertAndReturnId throws instead of
                // replacing a row, unlike the course, category and sub-category adapters.
                return "INSERT OR ABORT INTO `pdf_items` (`id`,`notesId`,`title`,`courseId`,`url`,`downloadFilePath`,`isPrintable`,`categoryName`,`categoryId`,`subCategoryId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PdfEntity value) {
                // Bound with no null branch. The nullif in the query, not this line, turns 0 into
                // NULL.
                stmt.bindLong(1, value.getId());
                if (value.getNotesId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNotesId());
                }

                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }

                if (value.getCourseId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCourseId());
                }

                if (value.getUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUrl());
                }

                if (value.getDownloadFilePath() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDownloadFilePath());
                }

                if (value.getPrintable() == null) {
                    stmt.bindNull(7);
                } else {
                    // The getter is getPrintable, but the value fills the isPrintable column.
                    // Index 7 follows the column list in createQuery, not the getter name.
                    stmt.bindString(7, value.getPrintable());
                }

                if (value.getCategoryName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCategoryName());
                }

                if (value.getCategoryId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCategoryId());
                }

                if (value.getSubCategoryId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSubCategoryId());
                }
            }
        };
        this.videoInsertionAdapter = new EntityInsertionAdapter<VideoEntity>(db) {
            @Override
            public String createQuery() {
                // Same id rule as pdf_items: 0 becomes NULL, any other value is kept, and a
                // conflict aborts rather than replaces. The 25 placeholders follow this column
                // list, so bind() must use the same order.
                return "INSERT OR ABORT INTO `video_items` (`id`,`playerNo`,`eventDateTime`,`thumbnail`,`chatId`,`hostedAt`,`description`,`videoId`,`title`,`chatEnabled`,`url`,`videoQuality`,`duration`,`isPaid`,`pdfUrl`,`isLive`,`rating`,`fileUrl`,`originalUrl`,`downloadFilePath`,`upcoming`,`categoryName`,`categoryId`,`subCategoryId`,`isPrintable`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoEntity value) {
                // Same as the pdf adapter: the raw id is bound, and the query turns 0 into NULL.
                stmt.bindLong(1, value.getId());
                if (value.getPlayerNo() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPlayerNo());
                }

                if (value.getEventDateTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEventDateTime());
                }

                if (value.getThumbnail() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getThumbnail());
                }

                if (value.getChatId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getChatId());
                }

                if (value.getHostedAt() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHostedAt());
                }

                if (value.getDescription() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDescription());
                }

                if (value.getVideoId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getVideoId());
                }

                if (value.getTitle() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTitle());
                }

                if (value.getChatEnabled() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getChatEnabled());
                }

                if (value.getUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUrl());
                }

                if (value.getVideoQuality() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getVideoQuality());
                }

                if (value.getDuration() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDuration());
                }

                if (value.getIsPaid() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getIsPaid());
                }

                if (value.getPdfUrl() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getPdfUrl());
                }

                if (value.getIsLive() == null) {
                    stmt.bindNull(16);
                } else {
                    // isLive, rating and upcoming are the integer columns of video_items, and each
                    // is read back with getInt. The rest of the row is text.
                    stmt.bindLong(16, value.getIsLive().intValue());
                }

                if (value.getRating() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getRating().intValue());
                }

                if (value.getFileUrl() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getFileUrl());
                }

                if (value.getOriginalUrl() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getOriginalUrl());
                }

                if (value.getDownloadFilePath() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDownloadFilePath());
                }

                if (value.getUpcoming() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getUpcoming().intValue());
                }

                if (value.getCategoryName() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getCategoryName());
                }

                if (value.getCategoryId() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getCategoryId());
                }

                if (value.getSubCategoryId() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getSubCategoryId());
                }

                if (value.getIsPrintable() == null) {
                    stmt.bindNull(25);
                } else {
                    // isPrintable is last here, at 25, while pdf_items lists it seventh. Each
                    // adapter follows its own column list.
                    stmt.bindString(25, value.getIsPrintable());
                }
            }
        };
        // Deletes match on id only. handle returns the number of rows removed, and the delete
        // methods discard that count.
        this.pdfDeletionAdapter = new EntityDeletionOrUpdateAdapter<PdfEntity>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `pdf_items` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PdfEntity value) {
                // Deletes by id alone and ignores every other field. Inserts through this class
                // never supply 0 for id, so an entity still holding 0 matches no row they wrote,
                // and nothing is removed without any error.
                stmt.bindLong(1, value.getId());
            }
        };
        this.videoDeletionAdapter = new EntityDeletionOrUpdateAdapter<VideoEntity>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `video_items` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoEntity value) {
                // Keyed on id only, as for pdfs. A missing id removes nothing and raises no error.
                stmt.bindLong(1, value.getId());
            }
        };
    }

    /**
     * Lets the anonymous callables reach the database given to the constructor; it returns that
     * same instance.
     */
    public static RoomDatabase getDatabase(CourseDao dao) {
        return dao.database;
    }

    public static EntityInsertionAdapter getCategoryInsertionAdapter(CourseDao dao) {
        return dao.categoryInsertionAdapter;
    }

    public static EntityInsertionAdapter getCourseInsertionAdapter(CourseDao dao) {
        return dao.courseInsertionAdapter;
    }

    public static EntityInsertionAdapter getPdfInsertionAdapter(CourseDao dao) {
        return dao.pdfInsertionAdapter;
    }

    public static EntityInsertionAdapter getSubCategoryInsertionAdapter(CourseDao dao) {
        return dao.subCategoryInsertionAdapter;
    }

    public static EntityInsertionAdapter getVideoInsertionAdapter(CourseDao dao) {
        return dao.videoInsertionAdapter;
    }

    /**
     * Nothing extra has to be supplied to build this DAO. The returned list is empty and cannot be
     * modified.
     */
    public static List<Class<?>> getRequiredClasses() {
        return Collections.emptyList();
    }

    @Override
    public void deletePdf(final PdfEntity pdf) {
        // Runs on the calling thread and blocks until the delete commits. Room rejects a blocking
        // call made from inside a suspending transaction, so this check comes before the
        // transaction opens.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Removes the row whose id equals pdf.getId(). If no row matches, nothing changes and
            // no error is raised.
            this.pdfDeletionAdapter.handle(pdf);
            // Skipped if handle throws, so endTransaction then rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Maybe<Long> insertPdf(final PdfEntity pdf) {
        // All database work happens inside the callable; this method itself does not touch the
        // database.
        return Maybe.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                CourseDao.getDatabase(CourseDao.this).beginTransaction();
                try {
                    // Returns the rowid SQLite reports for the inserted row. A conflict under OR
                    // ABORT throws here instead, which skips setTransactionSuccessful.
                    long rowId = CourseDao.getPdfInsertionAdapter(CourseDao.this).insertAndReturnId(pdf);
                    // Marked successful only after the insert returns. If the insert throws, this
                    // line is skipped and endTransaction rolls the insert back.
                    CourseDao.getDatabase(CourseDao.this).setTransactionSuccessful();
                    return rowId;
                } finally {
                    // Always runs. It commits if the transaction was marked successful and rolls
                    // back otherwise.
                    CourseDao.getDatabase(CourseDao.this).endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<VideoEntity>> getVideosByFileUrl(final String videoUrl) {
        // The argument is bound now, when the method is called, not when the query later runs. A
        // null videoUrl binds NULL, and fileUrl=NULL is never true in SQL, so a null argument
        // yields an empty list rather than rows without a fileUrl.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM video_items WHERE fileUrl=?", 1);
        if (videoUrl == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, videoUrl);
        }

        return RxRoom.createSingle(new Callable<List<VideoEntity>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<VideoEntity> call() throws Exception {
                // false means the cursor is used directly rather than first copied into memory.
                // null means no cancellation signal, so the query runs to completion.
                Cursor cursor = DBUtil.query(CourseDao.getDatabase(CourseDao.this), statement, false, null);
                List<VideoEntity> list;
                try {
                    // Indices are looked up by name, so they do not depend on the table's column
                    // order. A renamed or missing column throws here, before any row is read, and
                    // the finally below still closes the cursor.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playerNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playerNo");
                    int eventDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventDateTime");
                    int thumbnailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
                    int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
                    int hostedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hostedAt");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int videoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int chatEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatEnabled");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int videoQualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoQuality");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int isPaidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPaid");
                    int pdfUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pdfUrl");
                    int isLiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLive");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int fileUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileUrl");
                    int originalUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalUrl");
                    int downloadFilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadFilePath");
                    int upcomingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upcoming");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int subCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subCategoryId");
                    int isPrintableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPrintable");
                    // Sized from the row count. An empty result gives an empty list, never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String playerNo = cursor.isNull(playerNoIndex) ? null : cursor.getString(playerNoIndex);
                        String eventDateTime = cursor.isNull(eventDateTimeIndex) ? null : cursor.getString(eventDateTimeIndex);
                        String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                        String chatId = cursor.isNull(chatIdIndex) ? null : cursor.getString(chatIdIndex);
                        String hostedAt = cursor.isNull(hostedAtIndex) ? null : cursor.getString(hostedAtIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String videoId = cursor.isNull(videoIdIndex) ? null : cursor.getString(videoIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String chatEnabled = cursor.isNull(chatEnabledIndex) ? null : cursor.getString(chatEnabledIndex);
                        String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                        String videoQuality = cursor.isNull(videoQualityIndex) ? null : cursor.getString(videoQualityIndex);
                        String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                        String isPaid = cursor.isNull(isPaidIndex) ? null : cursor.getString(isPaidIndex);
                        String pdfUrl = cursor.isNull(pdfUrlIndex) ? null : cursor.getString(pdfUrlIndex);
                        Integer isLive = cursor.isNull(isLiveIndex) ? null
                                : Integer.valueOf(cursor.getInt(isLiveIndex));
                        Integer rating = cursor.isNull(ratingIndex) ? null
                                : Integer.valueOf(cursor.getInt(ratingIndex));
                        String fileUrl = cursor.isNull(fileUrlIndex) ? null : cursor.getString(fileUrlIndex);
                        String originalUrl = cursor.isNull(originalUrlIndex) ? null : cursor.getString(originalUrlIndex);
                        String downloadFilePath = cursor.isNull(downloadFilePathIndex) ? null : cursor.getString(downloadFilePathIndex);
                        Integer upcoming = cursor.isNull(upcomingIndex) ? null
                                : Integer.valueOf(cursor.getInt(upcomingIndex));
                        String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String subCategoryId = cursor.isNull(subCategoryIdIndex) ? null : cursor.getString(subCategoryIdIndex);
                        String isPrintable = cursor.isNull(isPrintableIndex) ? null : cursor.getString(isPrintableIndex);
                        // Arguments follow VideoEntity's constructor order, which matches the
                        // table's column order. Two String fields swapped here would still compile
                        // but would land in the wrong properties.
                        list.add(new VideoEntity(id, playerNo, eventDateTime, thumbnail, chatId, hostedAt, description,
                                videoId, title, chatEnabled, url, videoQuality, duration, isPaid, pdfUrl, isLive, rating,
                                fileUrl, originalUrl, downloadFilePath, upcoming, categoryName, categoryId, subCategoryId,
                                isPrintable));
                    }
                } finally {
                    // Closed in finally so an exception while mapping rows does not leak the
                    // cursor. The partly built list is dropped along with the exception.
                    cursor.close();
                }
                return list;
            }
        });
    }

    @Override
    public Maybe<Long> insertCategory(final CategoryEntity category) {
        return Maybe.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                CourseDao.getDatabase(CourseDao.this).beginTransaction();
                try {
                    // Under OR REPLACE a conflict deletes the old row and inserts this one, so the
                    // returned rowid belongs to the newly inserted row.
                    long rowId = CourseDao.getCategoryInsertionAdapter(CourseDao.this).insertAndReturnId(category);
                    CourseDao.getDatabase(CourseDao.this).setTransactionSuccessful();
                    return rowId;
                } finally {
                    CourseDao.getDatabase(CourseDao.this).endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<PdfEntity>> getPdfsByUrl(final String pdfUrl) {
        // Exact match on url. A null pdfUrl gives an empty list.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM pdf_items WHERE url=?", 1);
        if (pdfUrl == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, pdfUrl);
        }

        return RxRoom.createSingle(new Callable<List<PdfEntity>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<PdfEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(CourseDao.getDatabase(CourseDao.this), statement, false, null);
                List<PdfEntity> list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int notesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notesId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int courseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "courseId");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int downloadFilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadFilePath");
                    int isPrintableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPrintable");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int subCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subCategoryId");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String notesId = cursor.isNull(notesIdIndex) ? null : cursor.getString(notesIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String courseId = cursor.isNull(courseIdIndex) ? null : cursor.getString(courseIdIndex);
                        String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                        String downloadFilePath = cursor.isNull(downloadFilePathIndex) ? null : cursor.getString(downloadFilePathIndex);
                        String isPrintable = cursor.isNull(isPrintableIndex) ? null : cursor.getString(isPrintableIndex);
                        String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String subCategoryId = cursor.isNull(subCategoryIdIndex) ? null : cursor.getString(subCategoryIdIndex);
                        // Argument order must match PdfEntity's constructor. Most of these are
                        // Strings, so a swap would still compile.
                        list.add(new PdfEntity(id, notesId, title, courseId, url, downloadFilePath, isPrintable,
                                categoryName, categoryId, subCategoryId));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        });
    }

    @Override
    public Single<List<VideoEntity>> getVideosBySubCategory(final String subcategoryId) {
        // A null subcategoryId binds NULL, which no row equals, so the result is empty.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM video_items WHERE subCategoryId=?", 1);
        if (subcategoryId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, subcategoryId);
        }

        return RxRoom.createSingle(new Callable<List<VideoEntity>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<VideoEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(CourseDao.getDatabase(CourseDao.this), statement, false, null);
                List<VideoEntity> list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playerNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playerNo");
                    int eventDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventDateTime");
                    int thumbnailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
                    int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
                    int hostedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hostedAt");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int videoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int chatEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatEnabled");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int videoQualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoQuality");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int isPaidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPaid");
                    int pdfUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pdfUrl");
                    int isLiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLive");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int fileUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileUrl");
                    int originalUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalUrl");
                    int downloadFilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadFilePath");
                    int upcomingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upcoming");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int subCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subCategoryId");
                    int isPrintableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPrintable");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String playerNo = cursor.isNull(playerNoIndex) ? null : cursor.getString(playerNoIndex);
                        String eventDateTime = cursor.isNull(eventDateTimeIndex) ? null : cursor.getString(eventDateTimeIndex);
                        String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                        String chatId = cursor.isNull(chatIdIndex) ? null : cursor.getString(chatIdIndex);
                        String hostedAt = cursor.isNull(hostedAtIndex) ? null : cursor.getString(hostedAtIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String videoId = cursor.isNull(videoIdIndex) ? null : cursor.getString(videoIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String chatEnabled = cursor.isNull(chatEnabledIndex) ? null : cursor.getString(chatEnabledIndex);
                        String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                        String videoQuality = cursor.isNull(videoQualityIndex) ? null : cursor.getString(videoQualityIndex);
                        String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                        String isPaid = cursor.isNull(isPaidIndex) ? null : cursor.getString(isPaidIndex);
                        String pdfUrl = cursor.isNull(pdfUrlIndex) ? null : cursor.getString(pdfUrlIndex);
                        Integer isLive = cursor.isNull(isLiveIndex) ? null
                                : Integer.valueOf(cursor.getInt(isLiveIndex));
                        Integer rating = cursor.isNull(ratingIndex) ? null
                                : Integer.valueOf(cursor.getInt(ratingIndex));
                        String fileUrl = cursor.isNull(fileUrlIndex) ? null : cursor.getString(fileUrlIndex);
                        String originalUrl = cursor.isNull(originalUrlIndex) ? null : cursor.getString(originalUrlIndex);
                        String downloadFilePath = cursor.isNull(downloadFilePathIndex) ? null : cursor.getString(downloadFilePathIndex);
                        Integer upcoming = cursor.isNull(upcomingIndex) ? null
                                : Integer.valueOf(cursor.getInt(upcomingIndex));
                        String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String subCategoryId = cursor.isNull(subCategoryIdIndex) ? null : cursor.getString(subCategoryIdIndex);
                        String isPrintable = cursor.isNull(isPrintableIndex) ? null : cursor.getString(isPrintableIndex);
                        list.add(new VideoEntity(id, playerNo, eventDateTime, thumbnail, chatId, hostedAt, description,
                                videoId, title, chatEnabled, url, videoQuality, duration, isPaid, pdfUrl, isLive, rating,
                                fileUrl, originalUrl, downloadFilePath, upcoming, categoryName, categoryId, subCategoryId,
                                isPrintable));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        });
    }

    @Override
    public Maybe<Long> insertVideo(final VideoEntity video) {
        return Maybe.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                CourseDao.getDatabase(CourseDao.this).beginTransaction();
                try {
                    long rowId = CourseDao.getVideoInsertionAdapter(CourseDao.this).insertAndReturnId(video);
                    CourseDao.getDatabase(CourseDao.this).setTransactionSuccessful();
                    return rowId;
                } finally {
                    CourseDao.getDatabase(CourseDao.this).endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<CategoryEntity>> getCategoriesByCourse(final String courseId) {
        // A null courseId matches no category, so the result is empty.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM categories WHERE courseId=?", 1);
        if (courseId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, courseId);
        }

        return RxRoom.createSingle(new Callable<List<CategoryEntity>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<CategoryEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(CourseDao.getDatabase(CourseDao.this), statement, false, null);
                List<CategoryEntity> list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                    int videoCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoCount");
                    int courseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "courseId");
                    int thumbnailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
                    int colorCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "colorCode");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                        String videoCount = cursor.isNull(videoCountIndex) ? null : cursor.getString(videoCountIndex);
                        // Named rowCourseId so it does not shadow the courseId parameter captured
                        // by this callable.
                        String rowCourseId = cursor.isNull(courseIdIndex) ? null : cursor.getString(courseIdIndex);
                        String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                        String colorCode = cursor.isNull(colorCodeIndex) ? null : cursor.getString(colorCodeIndex);
                        list.add(new CategoryEntity(id, categoryName, videoCount, rowCourseId, thumbnail, colorCode));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        });
    }

    @Override
    public Single<List<CourseEntity>> getAllCourses() {
        // No arguments, so the statement is acquired with zero bind slots. Without ORDER BY, the
        // rows come back in whatever order SQLite produces.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM courses", 0);
        return RxRoom.createSingle(new Callable<List<CourseEntity>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<CourseEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(CourseDao.getDatabase(CourseDao.this), statement, false, null);
                List<CourseEntity> list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int courseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "courseId");
                    int courseNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "courseName");
                    int courseTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "courseType");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int purchaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchaseDate");
                    int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    int mrpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mrp");
                    int thumbnailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
                    int lectureCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lectureCount");
                    int syllabusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syllabus");
                    int freeTelegramIndex = CursorUtil.getColumnIndexOrThrow(cursor, "freeTelegram");
                    int telegramIndex = CursorUtil.getColumnIndexOrThrow(cursor, "telegram");
                    int isNewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
                    int publishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "published");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int purchasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchased");
                    int validityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "validity");
                    int isLiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLive");
                    int discountPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discountPercent");
                    int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
                    int deactivateStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deactivateStatus");
                    int transactionDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transactionDate");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String courseId = cursor.isNull(courseIdIndex) ? null : cursor.getString(courseIdIndex);
                        String courseName = cursor.isNull(courseNameIndex) ? null : cursor.getString(courseNameIndex);
                        String courseType = cursor.isNull(courseTypeIndex) ? null : cursor.getString(courseTypeIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String purchaseDate = cursor.isNull(purchaseDateIndex) ? null : cursor.getString(purchaseDateIndex);
                        String price = cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex);
                        String mrp = cursor.isNull(mrpIndex) ? null : cursor.getString(mrpIndex);
                        String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                        String lectureCount = cursor.isNull(lectureCountIndex) ? null : cursor.getString(lectureCountIndex);
                        String syllabus = cursor.isNull(syllabusIndex) ? null : cursor.getString(syllabusIndex);
                        String freeTelegram = cursor.isNull(freeTelegramIndex) ? null : cursor.getString(freeTelegramIndex);
                        String telegram = cursor.isNull(telegramIndex) ? null : cursor.getString(telegramIndex);
                        String isNew = cursor.isNull(isNewIndex) ? null : cursor.getString(isNewIndex);
                        String published = cursor.isNull(publishedIndex) ? null : cursor.getString(publishedIndex);
                        String active = cursor.isNull(activeIndex) ? null : cursor.getString(activeIndex);
                        String purchased = cursor.isNull(purchasedIndex) ? null : cursor.getString(purchasedIndex);
                        String validity = cursor.isNull(validityIndex) ? null : cursor.getString(validityIndex);
                        Integer isLive = cursor.isNull(isLiveIndex) ? null
                                : Integer.valueOf(cursor.getInt(isLiveIndex));
                        String discountPercent = cursor.isNull(discountPercentIndex) ? null : cursor.getString(discountPercentIndex);
                        String tags = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                        String deactivateStatus = cursor.isNull(deactivateStatusIndex) ? null : cursor.getString(deactivateStatusIndex);
                        String transactionDate = cursor.isNull(transactionDateIndex) ? null : cursor.getString(transactionDateIndex);
                        // Arguments follow CourseEntity's constructor order, which matches the 23
                        // columns of the insert. isLive is the only non-String among them.
                        list.add(new CourseEntity(id, courseId, courseName, courseType, description, purchaseDate, price,
                                mrp, thumbnail, lectureCount, syllabus, freeTelegram, telegram, isNew, published, active,
                                purchased, validity, isLive, discountPercent, tags, deactivateStatus, transactionDate));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        });
    }

    @Override
    public Single<List<SubCategoryEntity>> getSubCategoriesByCategory(final String catId) {
        // Rows whose subCategoryId is the text '0' are left out. A NULL subCategoryId is left out
        // too, because NULL != '0' is not true in SQL. A null catId matches nothing.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM sub_category_items WHERE catId=? AND subCategoryId != '0'", 1);
        if (catId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, catId);
        }

        return RxRoom.createSingle(new Callable<List<SubCategoryEntity>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<SubCategoryEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(CourseDao.getDatabase(CourseDao.this), statement, false, null);
                List<SubCategoryEntity> list;
                try {
                    int subCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subCategoryId");
                    int subCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subCategory");
                    int catIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catId");
                    int videoCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoCount");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String subCategoryId = cursor.isNull(subCategoryIdIndex) ? null : cursor.getString(subCategoryIdIndex);
                        String subCategory = cursor.isNull(subCategoryIndex) ? null : cursor.getString(subCategoryIndex);
                        // Named rowCatId so it does not shadow the catId parameter.
                        String rowCatId = cursor.isNull(catIdIndex) ? null : cursor.getString(catIdIndex);
                        String videoCount = cursor.isNull(videoCountIndex) ? null : cursor.getString(videoCountIndex);
                        list.add(new SubCategoryEntity(subCategoryId, subCategory, rowCatId, videoCount));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        });
    }

    @Override
    public Maybe<Long> insertSubCategory(final SubCategoryEntity subCategory) {
        return Maybe.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                CourseDao.getDatabase(CourseDao.this).beginTransaction();
                try {
                    long rowId = CourseDao.getSubCategoryInsertionAdapter(CourseDao.this).insertAndReturnId(subCategory);
                    CourseDao.getDatabase(CourseDao.this).setTransactionSuccessful();
                    return rowId;
                } finally {
                    CourseDao.getDatabase(CourseDao.this).endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<PdfEntity>> getPdfsByCategoryWithoutSub(final String categoryId) {
        // SQLite matches column names without regard to case, so subcategoryId names the
        // subCategoryId column. Only rows of the category whose subCategoryId compares equal to
        // the number 0 are returned. A null categoryId returns an empty list.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM pdf_items WHERE categoryId=? And subcategoryId=0", 1);
        if (categoryId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, categoryId);
        }

        return RxRoom.createSingle(new Callable<List<PdfEntity>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<PdfEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(CourseDao.getDatabase(CourseDao.this), statement, false, null);
                List<PdfEntity> list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int notesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notesId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int courseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "courseId");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int downloadFilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadFilePath");
                    int isPrintableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPrintable");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int subCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subCategoryId");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String notesId = cursor.isNull(notesIdIndex) ? null : cursor.getString(notesIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String courseId = cursor.isNull(courseIdIndex) ? null : cursor.getString(courseIdIndex);
                        String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                        String downloadFilePath = cursor.isNull(downloadFilePathIndex) ? null : cursor.getString(downloadFilePathIndex);
                        String isPrintable = cursor.isNull(isPrintableIndex) ? null : cursor.getString(isPrintableIndex);
                        String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                        // Named rowCategoryId so it does not shadow the categoryId parameter.
                        String rowCategoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String subCategoryId = cursor.isNull(subCategoryIdIndex) ? null : cursor.getString(subCategoryIdIndex);
                        list.add(new PdfEntity(id, notesId, title, courseId, url, downloadFilePath, isPrintable,
                                categoryName, rowCategoryId, subCategoryId));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        });
    }

    @Override
    public Single<List<CourseEntity>> getCoursesById(final String coursesId) {
        // Nothing in this query limits courseId to one row, so the result is a list. No match
        // gives an empty list, and a null coursesId matches nothing.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM courses WHERE courseId=?", 1);
        if (coursesId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, coursesId);
        }

        return RxRoom.createSingle(new Callable<List<CourseEntity>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<CourseEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(CourseDao.getDatabase(CourseDao.this), statement, false, null);
                List<CourseEntity> list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int courseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "courseId");
                    int courseNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "courseName");
                    int courseTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "courseType");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int purchaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchaseDate");
                    int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    int mrpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mrp");
                    int thumbnailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
                    int lectureCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lectureCount");
                    int syllabusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syllabus");
                    int freeTelegramIndex = CursorUtil.getColumnIndexOrThrow(cursor, "freeTelegram");
                    int telegramIndex = CursorUtil.getColumnIndexOrThrow(cursor, "telegram");
                    int isNewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
                    int publishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "published");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int purchasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchased");
                    int validityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "validity");
                    int isLiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLive");
                    int discountPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discountPercent");
                    int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
                    int deactivateStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deactivateStatus");
                    int transactionDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transactionDate");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String courseId = cursor.isNull(courseIdIndex) ? null : cursor.getString(courseIdIndex);
                        String courseName = cursor.isNull(courseNameIndex) ? null : cursor.getString(courseNameIndex);
                        String courseType = cursor.isNull(courseTypeIndex) ? null : cursor.getString(courseTypeIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String purchaseDate = cursor.isNull(purchaseDateIndex) ? null : cursor.getString(purchaseDateIndex);
                        String price = cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex);
                        String mrp = cursor.isNull(mrpIndex) ? null : cursor.getString(mrpIndex);
                        String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                        String lectureCount = cursor.isNull(lectureCountIndex) ? null : cursor.getString(lectureCountIndex);
                        String syllabus = cursor.isNull(syllabusIndex) ? null : cursor.getString(syllabusIndex);
                        String freeTelegram = cursor.isNull(freeTelegramIndex) ? null : cursor.getString(freeTelegramIndex);
                        String telegram = cursor.isNull(telegramIndex) ? null : cursor.getString(telegramIndex);
                        String isNew = cursor.isNull(isNewIndex) ? null : cursor.getString(isNewIndex);
                        String published = cursor.isNull(publishedIndex) ? null : cursor.getString(publishedIndex);
                        String active = cursor.isNull(activeIndex) ? null : cursor.getString(activeIndex);
                        String purchased = cursor.isNull(purchasedIndex) ? null : cursor.getString(purchasedIndex);
                        String validity = cursor.isNull(validityIndex) ? null : cursor.getString(validityIndex);
                        Integer isLive = cursor.isNull(isLiveIndex) ? null
                                : Integer.valueOf(cursor.getInt(isLiveIndex));
                        String discountPercent = cursor.isNull(discountPercentIndex) ? null : cursor.getString(discountPercentIndex);
                        String tags = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                        String deactivateStatus = cursor.isNull(deactivateStatusIndex) ? null : cursor.getString(deactivateStatusIndex);
                        String transactionDate = cursor.isNull(transactionDateIndex) ? null : cursor.getString(transactionDateIndex);
                        list.add(new CourseEntity(id, courseId, courseName, courseType, description, purchaseDate, price,
                                mrp, thumbnail, lectureCount, syllabus, freeTelegram, telegram, isNew, published, active,
                                purchased, validity, isLive, discountPercent, tags, deactivateStatus, transactionDate));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        });
    }

    @Override
    public void deleteVideo(final VideoEntity download) {
        // Same pattern as deletePdf: it runs synchronously on the caller's thread, in its own
        // transaction, keyed on id only.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.videoDeletionAdapter.handle(download);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Single<List<PdfEntity>> getPdfsBySubCategory(final String subcategoryId) {
        // The argument is bound as text. A null subcategoryId matches nothing and gives an empty
        // list.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM pdf_items WHERE subCategoryId=?", 1);
        if (subcategoryId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, subcategoryId);
        }

        return RxRoom.createSingle(new Callable<List<PdfEntity>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<PdfEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(CourseDao.getDatabase(CourseDao.this), statement, false, null);
                List<PdfEntity> list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int notesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notesId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int courseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "courseId");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int downloadFilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadFilePath");
                    int isPrintableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPrintable");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int subCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subCategoryId");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String notesId = cursor.isNull(notesIdIndex) ? null : cursor.getString(notesIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String courseId = cursor.isNull(courseIdIndex) ? null : cursor.getString(courseIdIndex);
                        String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                        String downloadFilePath = cursor.isNull(downloadFilePathIndex) ? null : cursor.getString(downloadFilePathIndex);
                        String isPrintable = cursor.isNull(isPrintableIndex) ? null : cursor.getString(isPrintableIndex);
                        String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String subCategoryId = cursor.isNull(subCategoryIdIndex) ? null : cursor.getString(subCategoryIdIndex);
                        list.add(new PdfEntity(id, notesId, title, courseId, url, downloadFilePath, isPrintable,
                                categoryName, categoryId, subCategoryId));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        });
    }

    @Override
    public Maybe<Long> insertCourse(final CourseEntity course) {
        return Maybe.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                CourseDao.getDatabase(CourseDao.this).beginTransaction();
                try {
                    long rowId = CourseDao.getCourseInsertionAdapter(CourseDao.this).insertAndReturnId(course);
                    CourseDao.getDatabase(CourseDao.this).setTransactionSuccessful();
                    return rowId;
                } finally {
                    CourseDao.getDatabase(CourseDao.this).endTransaction();
                }
            }
        });
    }
}
